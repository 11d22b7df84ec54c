/*
 * Checks that every resource in the R.txt written under target/aapt, except styleable entries, has
 * the same numeric id as the matching field of the app's R class or of the one library R class
 * named here. A resource found in neither class must be named by an unpacked library under
 * target/aar. Library names are gathered first, then each R.txt line is either pinned or looked up
 * in that set. At least one pin must be found, so an empty file cannot pass.
 */
package com.brinotia.wooparoohelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every resource aapt compiled keeps the id that the given R classes hold, or is a library's. */
public class ResourceIdsTest {
    @Test
    public void everyCompiledResourceIsPinnedToItsGivenId() throws Exception {
        Set<String> libraryNames = new HashSet<>();
        // The unpacked libraries must be present: without target/aar, listFiles gives null and the
        // loop throws.
        File[] aars = new File("target/aar").listFiles();
        for (File aar : aars) {
            // aapt v1 also makes an id of each enum and flag name in a library's attrs.
            File values = new File(aar, "res/values/values.xml");
            if (values.exists()) {
                Matcher m = Pattern.compile("<(?:enum|flag) name=\"(\\w+)\"").matcher(Files.readString(values.toPath()));
                while (m.find()) {
                    libraryNames.add("id/" + m.group(1));
                }
            }
            File symbols = new File(aar, "R.txt");
            if (symbols.exists()) {
                for (String line : Files.readAllLines(symbols.toPath())) {
                    // Each R.txt line is split on spaces; the second field is the resource type
                    // and the third its name, stored as "type/name".
                    String[] f = line.split(" ");
                    libraryNames.add(f[1] + "/" + f[2]);
                }
            }
        }
        int pinned = 0;
        for (String line : lines("target/aapt/R.txt")) {
            String[] f = line.split(" ");
            // Styleable arrays and their index entries hold no single resource id, so they are not
            // compared.
            if (f[0].equals("int[]") || f[1].equals("styleable")) {
                continue;
            }
            Integer given = givenId(R.class, f[1], f[2]);
            if (given == null) {
                given = givenId(com.google.android.play.corecommon.R.class, f[1], f[2]);
            }
            if (given == null) {
                assertTrue(f[1] + "/" + f[2] + " is neither in R.java nor a library's",
                        libraryNames.contains(f[1] + "/" + f[2]));
            } else {
                // Long.decode reads the hexadecimal value; going through long and back to int
                // keeps the same 32 bits even when the top bit is set.
                assertEquals(f[1] + "/" + f[2], (int) given, (int) Long.decode(f[3]).longValue());
                pinned++;
            }
        }
        assertTrue(pinned > 0);
    }

    private static List<String> lines(String path) throws IOException {
        return Files.readAllLines(new File(path).toPath());
    }

    /**
     * Finds the nested class named by the type, such as id or string, and reads its static int
     * field. It returns null when neither that class nor that field exists.
     */
    private static Integer givenId(Class<?> r, String type, String name) throws IllegalAccessException {
        for (Class<?> inner : r.getDeclaredClasses()) {
            if (inner.getSimpleName().equals(type)) {
                try {
                    Field field = inner.getField(name);
                    return field.getInt(null);
                } catch (NoSuchFieldException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
