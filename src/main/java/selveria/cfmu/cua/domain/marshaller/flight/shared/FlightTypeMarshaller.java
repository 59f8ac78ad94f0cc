package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightType;

/**
 * This marshaller is able to write a FlightType to a stream or to convert a stream back to
 * a FlightType
 */
public final class FlightTypeMarshaller extends EnumMarshaller {

	/**
	 * singleton instance of FlightTypeMarshaller. The FlightTypeMarshaller is immutable
	 * single threaded.
	 */
	public static final FlightTypeMarshaller instance = new FlightTypeMarshaller();

	/**
	 * private constructor to avoid multiple initialisation
	 */
	private FlightTypeMarshaller() {
		super(FlightType.class);
	}

	/**
	 * create an array of FlightType with the specified size.
	 * This method is defined specifically to avoid to do a cast when
	 * we need to use an array of FlightType.
	 * 
	 * @param size the size of the array to created
	 * @return the array create
	 */
	public FlightType[] createArray(final int size) {
	
		return new FlightType[size];
	}

	/**
	 * This method is the marshalling method.
	 * @param obj the object to be marshalled
	 * @param outputStream the ouput stream to be used for marshal the object
	 * @param context contextual information for the marshalling
	 */
	public void marshallValue(final Object obj, final BinaryMarshaller<?> outputStream, final MarshallingContext context) {

		// The binary form is the ordinal, so inserting, removing or reordering FlightType
		// constants changes what stored values mean. Only appending new constants keeps them. A
		// null obj throws NullPointerException here.
		outputStream.writeInt(FlightType.class.cast(obj).ordinal());
	}


	/**
	 * This method is the unmarshalling method.
	 * @param inputStream the input stream to be used for unmarshal the object
	 * @param context contextual information for the unmarshalling
	 * @return the reconstructed object instance
	 */
	public FlightType unmarshallValue(final BinaryUnmarshaller<?> inputStream, final UnmarshallingContext context) {

		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException instead of
		// yielding a value.
		return FlightType.values()[inputStream.readInt()];
	}

	/**
	 * This method is the marshalling method. It transforms an enum instance into an xml node structure.
	 */
	public void toXml(final Object o, final XmlMarshaller outputStream, final XmlMarshallingContext context) {

		// XML carries the constant name, so reordering constants is harmless here, but renaming
		// one breaks reading older documents.
		outputStream.setValue(FlightType.class.cast(o).name());
	}

	/**
	 * This method is the unmarshalling method.  It transforms a xml node value 
	 */
	public FlightType fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {

		// valueOf is case-sensitive and throws IllegalArgumentException for unknown text. A null
		// value throws NullPointerException.
		return FlightType.valueOf(inputStream.getValue());
	}


}
