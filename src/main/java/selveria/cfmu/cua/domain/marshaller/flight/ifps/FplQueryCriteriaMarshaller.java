package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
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
import selveria.cfmu.cua.domain.flight.ifps.FplQueryCriteria;

/**
 * Marshaller for the abstract FplQueryCriteria. It only writes and reads maxNumber, on behalf of
 * subclass marshallers that create the concrete object.
 */
public class FplQueryCriteriaMarshaller extends ClassMarshaller {

    /**
     * Shared instance of this marshaller.
     */
    public static final FplQueryCriteriaMarshaller instance =
            new FplQueryCriteriaMarshaller(FplQueryCriteria.class, true, false);

    public static enum Attributes {
        maxNumber,
    }

    public AttributeMarshaller<Attributes> _maxNumber;

    /**
     * Creates a marshaller for the given class.
     * @param type The class being marshalled.
     * @param isAbstract Whether the class being marshalled is abstract.
     * @param isFinal Whether the class being marshalled is final.
     */
    protected FplQueryCriteriaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the attribute marshallers.
     */
    public void initialise() {
        super.initialise();
		_maxNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * Marshall the object state to stream.
     *
     * @param value The object value.
     * @param stream The output stream.
     * @param context The marshalling context.
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        FplQueryCriteria tValue = FplQueryCriteria.class.cast(value);
		// presence flag for maxNumber, followed by its value when set
		boolean hasRefOrTypeAttributes = !tValue.isMaxNumberNull();
		// An unset maxNumber writes only false. A maxNumber of 50 writes true, then 50.
		BooleanTypeMarshaller.instance.marshallPrimitive(hasRefOrTypeAttributes, stream, context);
		if (hasRefOrTypeAttributes) {
			_maxNumber.marshall(tValue.getMaxNumber(), stream, context);
		}
    }

    /**
     * Unmarshall the object state from stream.
     *
     * @param stream The input stream.
     * @param context The unmarshalling context.
     *
     * @return The unmarshalled object.
     */
    public FplQueryCriteria unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This marshaller is built with isAbstract true, so there is no concrete type to create.
        // Subclasses call the protected unmarshall with their own instance.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshall the object state from stream.
     *
     * @param value The object to be unmarshalled.
     * @param stream The input stream.
     * @param context The unmarshalling context.
     */
    protected void unmarshall(FplQueryCriteria value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This must mirror marshall: the flag comes first, and the int follows only when the flag
        // is true. Otherwise maxNumber stays unset.
        boolean hasIntOrPrimitiveAttributes = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (hasIntOrPrimitiveAttributes) {
			value.setMaxNumber(_maxNumber.unmarshallInt(stream, context));
		}
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        FplQueryCriteria fValue = FplQueryCriteria.class.cast(value);
		// An unset maxNumber yields no element, matching the false presence flag in the binary
		// form.
		if (!fValue.isMaxNumberNull()) {
			stream.startNode(Attributes.maxNumber.name());
			IntTypeMarshaller.instance.toXml(fValue.getMaxNumber(), false, stream, context);
			stream.endNode();
		}
    }

    @Override
    public FplQueryCriteria fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // There is no concrete object to build, so subclasses route maxNumber through
        // attributeFromXml instead.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(FplQueryCriteria fValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case maxNumber:
                    fValue.setMaxNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // ok general case
        }
        // This is the end of the attributeFromXml chain. Any name not matched here or by a
        // subclass ends in this exception.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplQueryCriteria");
        }
        return result;
    }
}
