package app.repository;

import java.util.ArrayList;

/** The word lists from the app's assets; DictionaryLoader is the one implementation. */
public interface DictionaryRepository {
    ArrayList<String> loadWords();

    ArrayList<String> loadDependencies();
}
