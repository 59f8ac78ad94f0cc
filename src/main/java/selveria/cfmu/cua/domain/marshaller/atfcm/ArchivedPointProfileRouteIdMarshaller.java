/*
 * Serves as the abstract base marshaller for ArchivedPointProfileRouteId subclasses; its only
 * state is the optional DOMTypeId enum. In binary form it writes a boolean presence flag, followed
 * by the enum's ordinal when the value is present. It cannot build objects itself: the public
 * unmarshall and fromXml throw MarshallerException, so subclasses create the concrete object and
 * call the protected unmarshall. toXml writes nothing, and attributeFromXml throws for every name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ArchivedPointProfileRouteId;

public class ArchivedPointProfileRouteIdMarshaller extends ClassMarshaller {

	/**
	 * Constructed with isAbstract true, matching the throwing factory methods below.
	 */
	public static final ArchivedPointProfileRouteIdMarshaller instance = new ArchivedPointProfileRouteIdMarshaller(ArchivedPointProfileRouteId.class, true, false);


	protected ArchivedPointProfileRouteIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}


	/**
	 * Initialises this instance.
	 */
	public void initialise() {
		super.initialise();
	}


	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		ArchivedPointProfileRouteId value = ArchivedPointProfileRouteId.class.cast(o);
		// Example: a DOMTypeId whose ordinal is 2 is written as true followed by the int 2; a null
		// value is written as false alone.
		BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
		if (value.getDOMTypeId() != null) {
			// The ordinal is the wire value, so inserting or reordering DOMTypeId constants
			// changes how existing data decodes.
			IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
		}
	}


	public ArchivedPointProfileRouteId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Concrete subclasses override this method and fill in the base part through the protected
		// unmarshall.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}


	protected void unmarshall(ArchivedPointProfileRouteId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reading 2 yields values()[2], the third constant; an index outside the enum's range
		// throws ArrayIndexOutOfBoundsException.
		if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
			value.setDOMTypeId(ArchivedPointProfileRouteId.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
		}
	}


	/**
	 * DOMTypeId is not represented in XML, so subclasses that call super.toXml get no output from
	 * this level.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
	}


	public ArchivedPointProfileRouteId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}


	protected boolean attributeFromXml(ArchivedPointProfileRouteId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is always false at this point, so every call throws; subclasses reach it only
		// after their own switch found no match.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArchivedPointProfileRouteId");
		}
		return result;
	}
}
