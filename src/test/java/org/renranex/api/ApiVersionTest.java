/*
 * Checks that the version set by an ApiVersion annotation on a method is read back at run time.
 */
package org.renranex.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiVersionTest {

    @ApiVersion(version = "2.1")
    public void marked() {
    }

    @Test
    public void versionIsReadByReflection() throws Exception {
        // getAnnotation gives null unless the annotation is kept at run time.
        ApiVersion apiVersion = getClass().getMethod("marked").getAnnotation(ApiVersion.class);
        assertEquals("2.1", apiVersion.version());
    }
}
