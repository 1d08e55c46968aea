/*
 * Immutable pair of a chip label and its type code, both fixed by the constructor and only read
 * afterwards.
 */
package com.tordevia.login.mine.bean;

/**
 * One need chip of the contact form (FbwContractActivity): the label shown and the type code sent
 * to the server as "demand"; type "1" is the one that asks for a city.
 */
public class ContactUsItem {
    private final String name;

    private final String type;

    public ContactUsItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
