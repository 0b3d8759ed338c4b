/*
 * Search highlighting of the lecture web views: marks every occurrence of a keyword in the
 * document's text with a span of class Qbank_HighlightClass, removes the marks again, and counts
 * them inside an element.
 */
var Qbank_HighlightClass = 'qbankSearchHighlight';

function MyApp_HighlightAllOccurencesOfString(keyword, matchCase) {
    MyApp_RemoveAllHighlights();
    if (!keyword) return 0;
    var needle = matchCase ? keyword : keyword.toLowerCase();
    var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
    var nodes = [];
    while (walker.nextNode()) nodes.push(walker.currentNode);
    var count = 0;
    nodes.forEach(function (node) {
        var parent = node.parentNode;
        if (!parent || parent.nodeName === 'SCRIPT' || parent.nodeName === 'STYLE') return;
        var text = node.nodeValue;
        var haystack = matchCase ? text : text.toLowerCase();
        var start = haystack.indexOf(needle);
        if (start === -1) return;
        var fragment = document.createDocumentFragment();
        var last = 0;
        while (start !== -1) {
            fragment.appendChild(document.createTextNode(text.substring(last, start)));
            var span = document.createElement('span');
            span.className = Qbank_HighlightClass;
            span.style.backgroundColor = 'yellow';
            span.appendChild(document.createTextNode(text.substr(start, keyword.length)));
            fragment.appendChild(span);
            count++;
            last = start + keyword.length;
            start = haystack.indexOf(needle, last);
        }
        fragment.appendChild(document.createTextNode(text.substring(last)));
        parent.replaceChild(fragment, node);
    });
    return count;
}

function MyApp_RemoveAllHighlights() {
    var highlights = document.getElementsByClassName(Qbank_HighlightClass);
    while (highlights.length > 0) {
        var span = highlights[0];
        span.parentNode.replaceChild(document.createTextNode(span.textContent), span);
    }
    document.body.normalize();
}

function Qbank_Question_CountAllHighlightsForElementId(elementId) {
    var element = document.getElementById(elementId);
    return element ? element.getElementsByClassName(Qbank_HighlightClass).length : 0;
}
