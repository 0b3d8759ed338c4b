package com.garritec.bean;

import java.io.Serializable;

public class DeckDb implements Serializable {

    private int noOfFlashCards;

    public int getNoOfFlashCards() {
        return noOfFlashCards;
    }

    public void setNoOfFlashCards(int noOfFlashCards) {
        this.noOfFlashCards = noOfFlashCards;
    }
}
