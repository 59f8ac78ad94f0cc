/*
 * Converts a ReadyStatus to and from a binary stream and an XML tree, field by field, in the fixed
 * order readyForImprovement, readyToDepart, revisedTaxiTime. initialise must run before any other
 * call, because it builds the per-field AttributeMarshaller objects that the other methods use.
 * The binary form writes the two status fields directly and puts a boolean presence flag in front
 * of the optional taxi time. The XML form writes one child element per field that is set, and
 * reads children back by element name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReadyStatus;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for the ReadyStatus class
 */
public class ReadyStatusMarshaller extends ClassMarshaller {

	/**
	 * Shared marshaller for ReadyStatus. Its attribute fields stay null until initialise is called
	 * on it.
	 */
	public static final ReadyStatusMarshaller instance = new ReadyStatusMarshaller(ReadyStatus.class, false, false);

	/**
	 * The constant names are the XML element names: toXml writes them with name() and
	 * attributeFromXml matches them with valueOf, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		readyForImprovement,
		readyToDepart,
		revisedTaxiTime
	}

	protected ReadyStatusMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    /**
     * Assigned only in initialise; marshall, unmarshall and the XML methods dereference them.
     */
    public AttributeMarshaller<Attributes> _readyForImprovement;
    public AttributeMarshaller<Attributes> _readyToDepart;
    public AttributeMarshaller<Attributes> _revisedTaxiTime;

	@Override
	public void initialise() {
		super.initialise();
		// Both status fields wrap the same StatusYesNoMarshaller instance, so they are encoded
		// identically.
		_readyForImprovement = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_readyToDepart = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_revisedTaxiTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

    /**
     * The write order must match the read order in the protected unmarshall exactly, because the
     * binary stream carries no field names.
     */
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		ReadyStatus value = ReadyStatus.class.cast(obj);
		_readyForImprovement.marshall(value.getReadyForImprovement(), stream, context);
		_readyToDepart.marshall(value.getReadyToDepart(), stream, context);
        {
            // A null revisedTaxiTime writes only the flag false. A set value such as 12 writes
            // true and then 12, so the reader knows whether an int follows.
            boolean notNull = !value.isRevisedTaxiTimeNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if(notNull) _revisedTaxiTime.marshall(value.getRevisedTaxiTime(), stream, context);
        }
	}

	@Override
    public ReadyStatus unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates an empty object and fills it through the protected overload, which a caller can
		// also use to fill an instance it already has.
		ReadyStatus value = new ReadyStatus();
		unmarshall(value, stream, context);
		return value;
	}

    protected void unmarshall(ReadyStatus value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setReadyForImprovement((StatusYesNo) _readyForImprovement.unmarshall(stream, context));
		value.setReadyToDepart((StatusYesNo) _readyToDepart.unmarshall(stream, context));
        {
            // When the flag is false, no int is read and revisedTaxiTime keeps whatever the new
            // object starts with.
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if(notNull) value.setRevisedTaxiTime(_revisedTaxiTime.unmarshallInt(stream, context));
        }
	}

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        ReadyStatus value = ReadyStatus.class.cast(obj);
        // A null field produces no element, so on reading it is left at its default rather than
        // set.
        if (value.getReadyForImprovement() != null) {
            stream.startNode(Attributes.readyForImprovement.name());
			_readyForImprovement.toXml(value.getReadyForImprovement(), stream, context);
            stream.endNode();
        }
        if (value.getReadyToDepart() != null) {
            stream.startNode(Attributes.readyToDepart.name());
			_readyToDepart.toXml(value.getReadyToDepart(), stream, context);
            stream.endNode();
        }
        if (!value.isRevisedTaxiTimeNull()) {
		    stream.startNode(Attributes.revisedTaxiTime.name());
		    IntTypeMarshaller.instance.toXml(value.getRevisedTaxiTime(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReadyStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReadyStatus value = new ReadyStatus();
        // Each moveDown is paired with a moveUp, which returns the cursor to the ReadyStatus level
        // before the next child is checked.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp(); 
        }
        return value;
    }

    /**
     * Either returns true or throws. An unrecognised element name leaves attribute null, result
     * stays false, and the exception below is raised.
     */
    protected boolean attributeFromXml(ReadyStatus value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown element name; it is caught
            // below and rethrown with the class name. An IllegalArgumentException raised while
            // reading a known element's value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case readyForImprovement:
				    value.setReadyForImprovement((StatusYesNo) _readyForImprovement.fromXml(stream, context));
                    result = true;
                    break;
                case readyToDepart:
				    value.setReadyToDepart((StatusYesNo) _readyToDepart.fromXml(stream, context));
                    result = true;
                    break;
                case revisedTaxiTime:
				    // The false argument matches the one toXml passes when writing this element.
				    value.setRevisedTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Don't need to do anything, this just signals that this method has been unable to handle the node
        }
        // Reached only for element names that are not Attributes constants; the message names the
        // offending element.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReadyStatus");
        }
        return result;
    }

}
