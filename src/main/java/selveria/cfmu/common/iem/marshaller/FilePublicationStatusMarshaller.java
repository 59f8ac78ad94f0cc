/*
 * Converts FilePublicationStatus constants. Binary form is the constant's ordinal written as an
 * int, and XML form is its name set as the element's text value.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.FilePublicationStatus;

public final class FilePublicationStatusMarshaller extends EnumMarshaller
{
    ////////////////////////////// Marshaller instance ///////////////////////////

    public static final FilePublicationStatusMarshaller instance = new FilePublicationStatusMarshaller();

    private FilePublicationStatusMarshaller()
    {
        super(FilePublicationStatus.class);
    }

    public FilePublicationStatus[] createArray(final int length)
    {
        return new FilePublicationStatus[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // Storing the ordinal means reordering or inserting constants changes how previously
        // written binary data is interpreted.
        stream.writeInt(FilePublicationStatus.class.cast(value).ordinal());
    }

    public FilePublicationStatus unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // Looks up values() at the int that was read. For example, a status written as 1 reads
        // back as the second declared constant. Negative or too-large ints throw
        // ArrayIndexOutOfBoundsException.
        return FilePublicationStatus.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        stream.setValue(FilePublicationStatus.class.cast(value).name());
    }

    public FilePublicationStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // valueOf accepts only an exact constant name and throws IllegalArgumentException for
        // anything else, including a different letter case.
        return FilePublicationStatus.valueOf(stream.getValue());
    }
}
