/* Stand-in for Cloud Firestore's CollectionReference, which no registry here serves. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CollectionReference {
    private final Map<String, Object> documents;

    CollectionReference(Map<String, Object> documents) {
        this.documents = documents;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(documents, documentPath);
    }

    /**
     * Gives an already complete task with documents in insertion order, unlike Firestore, which
     * loads asynchronously and sorts by document id.
     */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        synchronized (documents) {
            for (Map.Entry<String, Object> entry : documents.entrySet()) {
                snapshots.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(snapshots));
    }
}
