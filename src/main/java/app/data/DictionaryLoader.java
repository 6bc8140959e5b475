/*
 * Loads two word lists from password-protected zip assets and keeps them in memory for as long as
 * this object lives. Each load copies an asset to cacheDir/froyo.zip, extracts it into
 * cacheDir/icecream with the password from LocalSettings, then reads one text file from there. The
 * three helpers share these fixed paths, so they must run in the order copy, unzip, read, and a
 * second asset overwrites the first zip. loadWords also fills dependencies, so a later
 * loadDependencies returns that cached list without touching any files.
 */
package app.data;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.crypto.LocalSettings;
import android.content.Context;
import app.repository.DictionaryRepository;
import app.repository.PreferenceRepository;
import kotlin.jvm.internal.Intrinsics;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class DictionaryLoader implements DictionaryRepository {
    public final Context context;
    public final LocalSettings localSettings;
    public final PreferenceRepository preferences;
    /**
     * The list itself is returned, not a copy, so callers share it and can change it. An empty
     * list means not loaded yet, so a load that yields no words is repeated on the next call.
     */
    public final ArrayList<String> words;
    /**
     * Lines of dependency.txt longer than two characters. Either load method fills it, and
     * loadWords also copies it into words.
     */
    public final ArrayList<String> dependencies;

    public DictionaryLoader(Context context, LocalSettings localSettings, PreferenceRepository preferenceRepository) {
        Intrinsics.checkNotNullParameter(localSettings, "localSettings");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.context = context;
        this.localSettings = localSettings;
        preferences = preferenceRepository;
        words = new ArrayList<>();
        dependencies = new ArrayList<>();
    }

    @Override
    public final ArrayList<String> loadWords() {
        if(!words.isEmpty())
            return words;
        ArrayList<String> wordSet = new ArrayList<>();
        String password = LocalSettings.getPassword();
        copyAssetZip("ipv6.zip");
        unzip(password);
        List<String> dependencyLines = readLines("dependency.txt");
        // The preference defaults to false, so only dependency.txt feeds the list unless
        // include_dictionary2 has been set to true.
        boolean isDictionary2 = preferences.getBoolean("include_dictionary2", false);
        // Cleared first because loadDependencies may already have filled it; without this the same
        // words would be added twice.
        dependencies.clear();
        // Keeps lines of three or more characters: "ab" is dropped, "abc" is kept.
        List<String> dependencyWords = dependencyLines.stream().filter(s -> s.length() > 2).collect(Collectors.toList());
        dependencies.addAll(dependencyWords);
        wordSet.addAll(dependencies);
        if(isDictionary2) {
            // Overwrites froyo.zip with the second asset; extraction reuses the same password.
            copyAssetZip("ipv4.zip");
            unzip(password);
            wordSet.addAll(readLines("binding.txt"));
            // Sorting happens only on this branch, so without the second list, words keep the file
            // order of dependency.txt.
            if(wordSet.size() > 1)
                Collections.sort(wordSet);
        }
        // Applies the length rule again, now also to the lines of binding.txt, and drops nulls.
        List<String> allWords = wordSet.stream().filter(x -> x != null && x.length() > 2).collect(Collectors.toList());
        words.addAll(allWords);
        return words;
    }

    @Override
    public final ArrayList<String> loadDependencies() {
        if(!dependencies.isEmpty())
            return dependencies;
        String password = LocalSettings.getPassword();
        copyAssetZip("ipv6.zip");
        unzip(password);
        List<String> lines = readLines("dependency.txt");
        List<String> dependencyWords = lines.stream().filter(s -> s.length() > 2).collect(Collectors.toList());
        dependencies.addAll(dependencyWords);
        return dependencies;
    }

    public final void copyAssetZip(String assetFileName) {
        try {
            InputStream in = context.getAssets().open(assetFileName);
            FileOutputStream out = new FileOutputStream(context.getCacheDir() + "/froyo.zip");
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns -1 at end of stream; only the bytes
            // read each time are written.
            while((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            out.flush();
            out.close();
        } catch(Exception e) {
            // Any failure, such as an unknown asset name, is only printed, and unzip then runs on
            // whatever froyo.zip holds.
            e.printStackTrace();
        }
    }

    /**
     * A wrong password or a damaged zip raises ZipException, which is only printed, so the caller
     * goes on to readLines anyway.
     */
    public final void unzip(String password) {
        try {
            // The target is cacheDir/icecream, the directory that readLines reads from. Only
            // ZipException is caught here.
            new ZipFile(context.getCacheDir() + "/froyo.zip", password.toCharArray()).extractAll(context.getCacheDir() + "/icecream");
        } catch(ZipException e) {
            e.printStackTrace();
        }
    }

    public final ArrayList<String> readLines(String file) {
        ArrayList<String> lines = new ArrayList<>();
        // The reader uses the platform default charset, and lines are stored without their line
        // terminators.
        try (FileInputStream fis = new FileInputStream(new File(context.getCacheDir() + "/icecream/" + file));
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
            String line = reader.readLine();
            while(line != null) {
                lines.add(line);
                line = reader.readLine();
            }
        } catch(Exception e) {
            // On any error, a missing file included, the lines read so far are returned, possibly
            // none.
            e.printStackTrace();
        } finally {
            // The extracted file is removed once it has been read.
            try {
                // Because of this delete, reading the same name twice without a fresh unzip gives
                // an empty list the second time.
                File extracted = new File(context.getCacheDir() + "/icecream/" + file);
                if(extracted.exists())
                    extracted.delete();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return lines;
    }
}
