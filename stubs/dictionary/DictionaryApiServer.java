package dictionary;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * Stand-in for the dictionary API (https://api.dictionaryapi.dev), which can't be reached here: a
 * small server on loopback answering GET /api/v2/entries/en/{word} with the API's JSON shape, built
 * from WordNet's data files (Debian's wordnet-base), and 404 for a word WordNet lacks. The app is
 * pointed at it with the system property dictionary.api.base.
 */
public final class DictionaryApiServer {
  public static final String PATH = "/api/v2/entries/en/";
  private static final String[][] PARTS = {{"noun", "noun"}, {"verb", "verb"}, {"adj", "adjective"}, {"adv", "adverb"}};

  private final HttpServer server;
  private final Path wordnet;

  private DictionaryApiServer(HttpServer server, Path wordnet) {
    this.server = server;
    this.wordnet = wordnet;
  }

  /** Starts on loopback; port 0 takes a free one. */
  public static DictionaryApiServer start(int port, Path wordnet) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    DictionaryApiServer api = new DictionaryApiServer(http, wordnet);
    http.createContext(PATH, api::answer);
    http.start();
    return api;
  }

  /** The base URL the app appends a word to. */
  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
  }

  public void stop() {
    server.stop(0);
  }

  private void answer(HttpExchange exchange) throws IOException {
    String word = URLDecoder.decode(exchange.getRequestURI().getPath().substring(PATH.length()), "UTF-8")
        .trim().toLowerCase(Locale.ROOT);
    JsonArray meanings = new JsonArray();
    for (String[] part : PARTS) {
      JsonArray definitions = new JsonArray();
      for (String gloss : glosses(word, part[0])) {
        JsonObject definition = new JsonObject();
        definition.addProperty("definition", gloss);
        definitions.add(definition);
      }
      if (definitions.size() > 0) {
        JsonObject meaning = new JsonObject();
        meaning.addProperty("partOfSpeech", part[1]);
        meaning.add("definitions", definitions);
        meanings.add(meaning);
      }
    }
    String body;
    int status;
    if (meanings.size() == 0) {
      JsonObject notFound = new JsonObject();
      notFound.addProperty("title", "No Definitions Found");
      notFound.addProperty("message", "Sorry pal, we couldn't find definitions for the word you were looking for.");
      notFound.addProperty("resolution", "You can try the search again at later time or head to the web instead.");
      body = notFound.toString();
      status = 404;
    } else {
      // Each entry carries only word and meanings, unlike the real API, whose entries also carry
      // phonetics, license and sourceUrls and whose meanings carry synonyms and antonyms.
      JsonObject entry = new JsonObject();
      entry.addProperty("word", word);
      entry.add("meanings", meanings);
      JsonArray entries = new JsonArray();
      entries.add(entry);
      body = entries.toString();
      status = 200;
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** The glosses of the word's synsets for one part of speech, from index.pos and data.pos. */
  private java.util.List<String> glosses(String word, String pos) throws IOException {
    java.util.List<String> glosses = new java.util.ArrayList<>();
    if (word.isEmpty() || word.indexOf(' ') >= 0) {
      return glosses;
    }
    String lemma = word + " ";
    for (String line : Files.readAllLines(wordnet.resolve("index." + pos), StandardCharsets.ISO_8859_1)) {
      if (!line.startsWith(lemma)) {
        continue;
      }
      String[] fields = line.trim().split(" ");
      int synsets = Integer.parseInt(fields[2]);
      try (RandomAccessFile data = new RandomAccessFile(wordnet.resolve("data." + pos).toFile(), "r")) {
        for (int i = fields.length - synsets; i < fields.length; i++) {
          data.seek(Long.parseLong(fields[i]));
          String synset = data.readLine();
          String gloss = synset.substring(synset.indexOf("| ") + 2);
          // A gloss's quoted usage examples are cut off here rather than given as the real API's
          // example field of a definition.
          int example = gloss.indexOf("; \"");
          glosses.add((example >= 0 ? gloss.substring(0, example) : gloss).trim());
        }
      }
      break;
    }
    return glosses;
  }

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    DictionaryApiServer api = start(port, Paths.get(args.length > 1 ? args[1] : "/usr/share/wordnet"));
    System.out.println("Dictionary API stand-in at " + api.baseUrl());
  }
}
