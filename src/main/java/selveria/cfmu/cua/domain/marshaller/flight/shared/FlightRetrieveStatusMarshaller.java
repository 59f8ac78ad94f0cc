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
import selveria.cfmu.cua.domain.flight.shared.FlightRetrieveStatus;

/**
 * This marshaller is able to write a FlightRetrieveStatus to a stream or to convert a stream back to
 * a FlightRetrieveStatus
 */
public final class FlightRetrieveStatusMarshaller extends EnumMarshaller {

	/**
	 * singleton instance of FlightRetrieveStatusMarshaller. The FlightRetrieveStatusMarshaller is immutable
	 * single threaded.
	 */
	public static final FlightRetrieveStatusMarshaller instance = new FlightRetrieveStatusMarshaller();

	/**
	 * private constructor to avoid multiple initialisation
	 */
	private FlightRetrieveStatusMarshaller() {
		super(FlightRetrieveStatus.class);
	}

	/**
	 * create an array of FlightRetrieveStatus with the specified size.
	 * This method is defined specifically to avoid to do a cast when
	 * we need to use an array of FlightRetrieveStatus.
	 * 
	 * @param size the size of the array to created
	 * @return the array create
	 */
	public FlightRetrieveStatus[] createArray(final int size) {
	
		return new FlightRetrieveStatus[size];
	}

	/**
	 * This method is the marshalling method.
	 * @param obj the object to be marshalled
	 * @param outputStream the ouput stream to be used for marshal the object
	 * @param context contextual information for the marshalling
	 */
	public void marshallValue(final Object obj, final BinaryMarshaller<?> outputStream, final MarshallingContext context) {

		// The binary form is the ordinal, so inserting, removing or reordering
		// FlightRetrieveStatus constants changes what stored values mean. Only appending new
		// constants keeps them. A null obj throws NullPointerException here.
		outputStream.writeInt(FlightRetrieveStatus.class.cast(obj).ordinal());
	}


	/**
	 * This method is the unmarshalling method.
	 * @param inputStream the input stream to be used for unmarshal the object
	 * @param context contextual information for the unmarshalling
	 * @return the reconstructed object instance
	 */
	public FlightRetrieveStatus unmarshallValue(final BinaryUnmarshaller<?> inputStream, final UnmarshallingContext context) {

		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. With 3
		// constants, for example, a stored 3 fails.
		return FlightRetrieveStatus.values()[inputStream.readInt()];
	}

	/**
	 * This method is the marshalling method. It transforms an enum instance into an xml node structure.
	 */
	public void toXml(final Object o, final XmlMarshaller outputStream, final XmlMarshallingContext context) {

		// XML carries the constant name, so reordering constants is harmless here, but renaming
		// one breaks reading older documents.
		outputStream.setValue(FlightRetrieveStatus.class.cast(o).name());
	}

	/**
	 * This method is the unmarshalling method.  It transforms a xml node value 
	 */
	public FlightRetrieveStatus fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {

		// valueOf is case-sensitive and throws IllegalArgumentException for unknown text. A null
		// value throws NullPointerException.
		return FlightRetrieveStatus.valueOf(inputStream.getValue());
	}


}
