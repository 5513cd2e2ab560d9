package com.teltefen.automaticmessages.jobs.messaging;

import java.util.ArrayList;

/**
 * Object oriented class for the messages that will be retrieved from the config. A Message may contain multiple lines
 * and it's name is the name in the yml file.
 */
public class Message {

    private String name;
    private ArrayList<String> lines;

    public Message(String name, ArrayList<String> lines) {

        this.name = name;
        // The list is kept as passed in, not copied here.
        this.lines = lines;
    }

    /**
     * Gets the different lines of the message.
     *
     * @return the different lines of a Message.
     */
    public ArrayList<String> getLines() {

        // Returns the stored list itself; each entry is sent as one chat line.
        return lines;
    }
}
