import java.lang.reflect.Method;
import org.renranex.api.ApiVersion;
import org.renranex.utils.DBeaverVersion;

/**
 * Marks a method with the API version it requires, reads it back and prints the build version.
 */
public class Example {

    @ApiVersion(version = "2.1")
    public static void run() {
    }

    public static void main(String[] args) throws Exception {
        Method run = Example.class.getMethod("run");
        System.out.println("run() requires API " + run.getAnnotation(ApiVersion.class).version());
        System.out.println("Build version: " + DBeaverVersion.CURRENT);
    }
}
