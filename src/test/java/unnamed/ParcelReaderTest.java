/*
 * Checks that ParcelReader can both write and read a sectioned Parcel. setOutputField marks the
 * start of a field with its id before the value is written, and readField moves the parcel to a
 * field by id so that the next plain read gets that value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
    @Test
    public void parcelWrittenBySectionsIsReadBackByFieldId() {
        Parcel parcel = Parcel.obtain();
        ParcelReader writer = new ParcelReader(parcel);
        writer.setOutputField(1);
        parcel.writeString("one");
        writer.setOutputField(2);
        parcel.writeString("two");
        writer.setOutputField(10);
        parcel.writeString("ten");
        // Rewinds so that the second reader starts from the first field the writer marked.
        parcel.setDataPosition(0);

        ParcelReader reader = new ParcelReader(parcel);
        assertTrue(reader.readField(1));
        assertEquals("one", parcel.readString());
        // This succeeds straight after field 1's string, so the reader passes over the section for
        // field 2.
        assertTrue(reader.readField(10));
        assertEquals("ten", parcel.readString());
        parcel.recycle();
    }
}
