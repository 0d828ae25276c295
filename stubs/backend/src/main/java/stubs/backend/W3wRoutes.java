package stubs.backend;

import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.util.Locale;

/**
 * Stand-in for the what3words API (the app's RemoteW3WDao): converts coordinates to a three-word
 * address and back, by its own reversible scheme.
 *
 * The world is cut into squares of 0.00001 degrees (about a metre) of latitude and longitude,
 * numbered row by row from the south-west corner. A square's number is scrambled by an invertible
 * affine map (so that neighbouring squares get unrelated addresses), then written in base
 * 343,000, each digit as a word of three consonant-vowel syllables. Decoding reverses each step
 * and answers the centre of the square.
 */
public final class W3wRoutes implements Routes {

    private static final String CONSONANTS = "bdfgklmnprstvz";
    private static final String VOWELS = "aeiou";
    private static final int SYLLABLES = CONSONANTS.length() * VOWELS.length();
    private static final long WORDS = (long) SYLLABLES * SYLLABLES * SYLLABLES;

    private static final double STEP = 0.00001;
    private static final long ROWS = 18_000_000L;
    private static final long COLUMNS = 36_000_000L;

    private static final BigInteger SPACE = BigInteger.valueOf(WORDS).pow(3);
    private static final BigInteger MULTIPLIER = BigInteger.valueOf(2_654_435_761L);
    private static final BigInteger INVERSE = MULTIPLIER.modInverse(SPACE);
    private static final BigInteger OFFSET = BigInteger.valueOf(7_340_033_000_000_017L);

    @Override
    public void register(Router router) {
        router.get(Router.W3W + "convert-to-3wa", request -> {
            String[] parts = request.param("coordinates", "").split(",");
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(parts[0].trim());
                lng = Double.parseDouble(parts[1].trim());
            } catch (RuntimeException e) {
                return error("BadCoordinates", "coordinates must be latitude,longitude");
            }
            if (parts.length != 2 || !(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) {
                return error("BadCoordinates", "coordinates must be latitude,longitude");
            }
            return Response.json(200, square(encode(lat, lng)));
        });
        router.get(Router.W3W + "convert-to-coordinates", request -> {
            String words = request.param("words", "");
            Long number = decode(words);
            if (number == null) {
                return error("BadWords", "words must be a valid three word address");
            }
            return Response.json(200, square(words));
        });
    }

    /** The address of the square holding the point. */
    static String encode(double lat, double lng) {
        long row = Math.min(ROWS - 1, (long) Math.floor((lat + 90) / STEP));
        long column = Math.floorMod((long) Math.floor((lng + 180) / STEP), COLUMNS);
        long scrambled = BigInteger.valueOf(row * COLUMNS + column).multiply(MULTIPLIER).add(OFFSET).mod(SPACE).longValue();
        return word(scrambled / WORDS / WORDS) + "." + word(scrambled / WORDS % WORDS) + "." + word(scrambled % WORDS);
    }

    /** The number of the square with this address, or null when it names none. */
    static Long decode(String words) {
        String[] parts = words.toLowerCase(Locale.ROOT).split("\\.");
        if (parts.length != 3) {
            return null;
        }
        long scrambled = 0;
        for (String part : parts) {
            long digit = digit(part);
            if (digit < 0) {
                return null;
            }
            scrambled = scrambled * WORDS + digit;
        }
        long number = BigInteger.valueOf(scrambled).subtract(OFFSET).multiply(INVERSE).mod(SPACE).longValue();
        return number < ROWS * COLUMNS ? number : null;
    }

    private static String word(long digit) {
        StringBuilder word = new StringBuilder();
        for (long rest = digit, i = 0; i < 3; i++, rest /= SYLLABLES) {
            int syllable = (int) (rest % SYLLABLES);
            word.insert(0, "" + CONSONANTS.charAt(syllable / VOWELS.length()) + VOWELS.charAt(syllable % VOWELS.length()));
        }
        return word.toString();
    }

    /** A word's value, or -1 when it is not three syllables of the scheme. */
    private static long digit(String word) {
        if (word.length() != 6) {
            return -1;
        }
        long digit = 0;
        for (int i = 0; i < 6; i += 2) {
            int consonant = CONSONANTS.indexOf(word.charAt(i));
            int vowel = VOWELS.indexOf(word.charAt(i + 1));
            if (consonant < 0 || vowel < 0) {
                return -1;
            }
            digit = digit * SYLLABLES + consonant * VOWELS.length() + vowel;
        }
        return digit;
    }

    /** The answer for a valid address: its words and the centre of its square. */
    private static JsonObject square(String words) {
        long number = decode(words);
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("lat", round(-90 + (number / COLUMNS + 0.5) * STEP));
        coordinates.addProperty("lng", round(-180 + (number % COLUMNS + 0.5) * STEP));
        JsonObject answer = new JsonObject();
        answer.addProperty("words", words.toLowerCase(Locale.ROOT));
        answer.add("coordinates", coordinates);
        answer.addProperty("language", "en");
        return answer;
    }

    private static double round(double degrees) {
        return Math.round(degrees * 1_000_000) / 1_000_000.0;
    }

    private static Response error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Response.json(400, body);
    }
}
