package com.LorraNix.KajalRagwHDImage.Adapter;

/**
 * One grid cell: the URI of its photo.
 */
public class Comm {
    /**
     * Set once; the adapter parses it as a URI on every bind.
     */
    private final String photo;

    public Comm(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }
}
