/* Stand-in for Cloud Firestore's DocumentSnapshot, which no registry here serves. */
package com.google.firebase.firestore;

public final class DocumentSnapshot {
    private final String id;
    private final Object data;

    DocumentSnapshot(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** The stored object; one of another type throws ClassCastException. */
    public <T> T toObject(Class<T> valueType) {
        return valueType.cast(data);
    }
}
