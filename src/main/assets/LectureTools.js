/*
 * Page tools of the e-textbook web view (ETextBookFragmentKotlin). The book is a container of
 * ".page" elements holding one volume of the book: volumeIndex * pagesPerVolume pages come before
 * it, so the n-th page of the container is page volumeIndex * pagesPerVolume + n of the book.
 * While the user scrolls, the page at the top of the view is reported to the app through
 * lectureInterface.updateCurrentPageNumber.
 */
function LectureTools(containerId, reportPages, currentPage, pagesPerVolume, volumeIndex) {
    this.containerId = containerId;
    this.reportPages = reportPages;
    this.currentPage = currentPage || 1;
    this.pagesPerVolume = pagesPerVolume;
    this.volumeIndex = volumeIndex || 0;
    this.lastReportedPage = null;
}

LectureTools.prototype.pages = function () {
    var container = document.getElementById(this.containerId);
    return container ? container.querySelectorAll('.page') : [];
};

LectureTools.prototype.loadDocument = function (options, listenToScroll) {
    var tools = this;
    if (listenToScroll && !this.listening) {
        this.listening = true;
        window.addEventListener('scroll', function () { tools.reportCurrentPage(); });
    }
    var position = options && options.position ? options.position : 0;
    window.scrollTo(0, position);
    return this.getTotalPages();
};

LectureTools.prototype.getTotalPages = function () {
    return this.pages().length;
};

LectureTools.prototype.reportCurrentPage = function () {
    var pages = this.pages();
    var index = 0;
    for (var i = 0; i < pages.length; i++) {
        if (pages[i].getBoundingClientRect().top <= 1) index = i; else break;
    }
    var pageNumber = this.volumeIndex * this.pagesPerVolume + index + 1;
    if (this.reportPages && pageNumber !== this.lastReportedPage && window.lectureInterface) {
        this.lastReportedPage = pageNumber;
        window.lectureInterface.updateCurrentPageNumber(String(pageNumber));
    }
};

LectureTools.prototype.pageNumberEnter = function (pageNumber) {
    var index = parseInt(pageNumber, 10) - this.volumeIndex * this.pagesPerVolume - 1;
    var pages = this.pages();
    if (index >= 0 && index < pages.length) {
        pages[index].scrollIntoView();
        this.currentPage = parseInt(pageNumber, 10);
    }
};

LectureTools.prototype.updateDisplay = function (pageNumber) {
    this.pageNumberEnter(pageNumber);
};

/* Results are numbered from the end of the document, as the app counts them. */
LectureTools.prototype.goToSearchResult = function (resultNumber) {
    var highlights = document.getElementsByClassName(Qbank_HighlightClass);
    var index = highlights.length - resultNumber;
    if (index >= 0 && index < highlights.length) highlights[index].scrollIntoView();
};
