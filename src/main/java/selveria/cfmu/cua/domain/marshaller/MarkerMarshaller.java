/*
 * Converts Marker enum constants for binary streams, as the ordinal passed to writeInt, and for
 * XML, as the constant's name set as the node text. Only the static instance exists, because the
 * constructor is private.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Marker;

/**
 * Marshaller for selveria.cfmu.cua.domain.Marker
 *
 */
 
public final class MarkerMarshaller extends EnumMarshaller
{
    public static final MarkerMarshaller instance = new MarkerMarshaller();

    private MarkerMarshaller()
    {
        super(selveria.cfmu.cua.domain.Marker.class);
    }

    @SuppressWarnings("unchecked")
    public Marker[] createArray(final int size)
    {
        return new Marker[size];
    }
    
    public void marshallValue(final Object aValue,
                              final BinaryMarshaller<?> aStream,
			      final MarshallingContext aContext)
    {
	// Binary data depends on declaration order: moving a constant within Marker changes which
	// constant a stored number maps back to.
	aStream.writeInt(Marker.class.cast(aValue).ordinal());
    }

    public Marker unmarshallValue(final BinaryUnmarshaller<?> aStream,
                                  final UnmarshallingContext aContext)
    {
        // The int read is used directly as an array index, so any value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        return Marker.values()[aStream.readInt()];
    }

    public void toXml(final Object aValue,
                      final XmlMarshaller aStream,
		      final XmlMarshallingContext aContext)
    {
	aStream.setValue(Marker.class.cast(aValue).name());
    }
    
    public Marker fromXml(final XmlUnmarshaller aStream,
		          final XmlUnmarshallingContext aContext)
    {
	// Matching is by exact name, case included; text that names no constant makes valueOf throw
	// IllegalArgumentException.
	return Marker.valueOf(aStream.getValue());
    }
}
