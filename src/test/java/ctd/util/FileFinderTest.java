/*
 * Checks FileFinder's lookup of one file by name and its recursive search by suffix in a temporary
 * folder tree.
 */
package ctd.util;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileFinderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void findsByNameAndSuffix() throws Exception {
        File root = tmp.getRoot();
        File top = tmp.newFile("top.xml");
        tmp.newFile("notes.txt");
        tmp.newFolder("a", "b");
        // The name on disk differs in case from the searched name and suffix, so the name lookup
        // and the suffix search must both ignore case.
        File deep = new File(root, "a/b/Hometown.XML");
        assertTrue(deep.createNewFile());

        assertEquals(deep, FileFinder.searchSingleFile(root, "hometown.xml"));
        assertNull(FileFinder.searchSingleFile(root, "absent.xml"));
        List<File> found = FileFinder.search(root.getPath(), ".xml");
        assertEquals(2, found.size());
        assertTrue(found.contains(top) && found.contains(deep));
        // A root that does not exist must give null or an empty list, not an exception.
        File missing = new File(root, "missing");
        assertNull(FileFinder.searchSingleFile(missing, "top.xml"));
        assertTrue(FileFinder.search(missing, ".xml").isEmpty());
    }
}
