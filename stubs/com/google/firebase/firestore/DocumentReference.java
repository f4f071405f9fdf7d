/* Stand-in for Cloud Firestore's DocumentReference, which no registry here serves. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public final class DocumentReference {
    private final Map<String, Object> documents;
    private final String id;

    DocumentReference(Map<String, Object> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    /** Replaces the document with data; the task is already complete. */
    public Task<Void> set(Object data) {
        synchronized (documents) {
            documents.put(id, data);
        }
        return Tasks.forResult(null);
    }
}
