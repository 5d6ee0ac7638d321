/*
 * Reads the build version once, during class initialization, from a text resource in this class's
 * package and exposes it as a constant. A missing or unsubstituted resource gives null, and a
 * malformed one makes initialization fail.
 */
package org.renranex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Gives access to the version of the build.
 */
public final class DBeaverVersion {

    /**
     * Null when the version is unknown; a read or format failure surfaces as
     * ExceptionInInitializerError.
     */
    public static final String CURRENT = readVersion();

    private DBeaverVersion() {
    }

    private static String readVersion() {
        try (InputStream resource = DBeaverVersion.class.getResourceAsStream("dbeaver-version.txt")) {
            if (resource == null) {
                // No version resource: the build version is unknown.
                return null;
            }
            // Stripping drops a trailing newline before the checks.
            String version = new String(resource.readAllBytes(),
                StandardCharsets.UTF_8).strip();

            if ("${dbeaver-version}".equals(version)) {
                // The placeholder was not substituted at build time.
                return null;
            }

            // Only three dot-separated numbers pass, e.g. 23.1.0; 23.1 throws.
            if (!version.matches("[0-9]+\\.[0-9]+\\.[0-9]+")) {
                throw new IllegalStateException("Invalid DBeaver build version: " + version);
            }
            return version;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the DBeaver build version", e);
        }
    }
}
