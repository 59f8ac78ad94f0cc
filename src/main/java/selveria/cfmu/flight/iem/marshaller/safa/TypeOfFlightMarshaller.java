/*
 * Converts TypeOfFlight enum values, writing them to the binary stream as their ordinal int and to
 * XML as their constant name. They are read back by indexing values() and by valueOf respectively.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.TypeOfFlight;

/**
 * Marshaller for TypeOfFlight
 *
 * @see TypeOfFlight
 */
public final class TypeOfFlightMarshaller extends EnumMarshaller {
	public final static TypeOfFlightMarshaller instance =
		new TypeOfFlightMarshaller();
	
	private TypeOfFlightMarshaller() {
		super(TypeOfFlight.class);
	}

  @Override
	public TypeOfFlight[] createArray(int length) {
		return new TypeOfFlight[length];		
	}
  	
	public void marshallValue(Object value,
			BinaryMarshaller<?> stream,
            MarshallingContext context) {
		// The ordinal depends on declaration order in TypeOfFlight, so reordering or inserting
		// constants changes what stored numbers mean. For example, the third constant is written
		// as 2.
		stream.writeInt(TypeOfFlight.class.cast(value).ordinal());
	}
	
	public TypeOfFlight unmarshallValue(
			BinaryUnmarshaller<?> stream,
 			UnmarshallingContext context) {
		// A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return TypeOfFlight.values()[stream.readInt()];
	}

  public void toXml(Object value, 
      XmlMarshaller stream,
      XmlMarshallingContext context) {
    stream.setValue(TypeOfFlight.class.cast(value).name());
  }
	
  public TypeOfFlight fromXml(
      XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    // A text that matches no constant name exactly makes valueOf throw IllegalArgumentException.
    return TypeOfFlight.valueOf(stream.getValue());
  }

}
