/*
 * Tests the build version constant by loading its class afresh beside a chosen version resource in
 * a temporary folder, so its static initializer runs again for each case. A missing resource or an
 * unfilled placeholder must give null, and a malformed value must fail initialization.
 */
package org.renranex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DBeaverVersionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void currentIsTheBuildVersion() {
        assertEquals("1.0.0", DBeaverVersion.CURRENT);
    }

    @Test
    public void unknownVersionIsNull() throws Exception {
        assertNull(load(null));
        assertNull(load("${dbeaver-version}\n"));
    }

    @Test
    public void malformedVersionFailsInitialization() {
        ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, () -> load("23.1"));
        assertTrue(error.getCause() instanceof IllegalStateException);
    }

    /** Loads the class afresh beside the given resource, or none, and gives its CURRENT. */
    private Object load(String resource) throws Exception {
        File root = folder.newFolder();
        Path dir = Files.createDirectories(root.toPath().resolve("org/renranex/utils"));
        Files.copy(Paths.get(DBeaverVersion.class.getResource("DBeaverVersion.class").toURI()),
            dir.resolve("DBeaverVersion.class"));
        if (resource != null) {
            Files.writeString(dir.resolve("dbeaver-version.txt"), resource);
        }
        // With a null parent only the bootstrap loader sits above, so the class is defined again
        // from the copy rather than reused from the test class path.
        ClassLoader loader = new URLClassLoader(new URL[] {root.toURI().toURL()}, null);
        // Passing true forces initialization, so an exception thrown there reaches the caller
        // wrapped in ExceptionInInitializerError.
        return Class.forName(DBeaverVersion.class.getName(), true, loader).getField("CURRENT").get(null);
    }
}
