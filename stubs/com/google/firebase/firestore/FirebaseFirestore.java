/* Stand-in for Cloud Firestore's FirebaseFirestore, which no registry here serves: documents are
 * kept in memory, by collection and id, for the life of the process. */
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, Map<String, Object>> collections = new LinkedHashMap<>();

    private FirebaseFirestore() {}

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public synchronized CollectionReference collection(String collectionPath) {
        Map<String, Object> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collectionPath, documents);
        }
        return new CollectionReference(documents);
    }
}
