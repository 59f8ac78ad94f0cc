/*
 * Converts RunwayInfo objects, an array of runway directions plus an optional int standard taxi
 * time, to and from a positional binary stream and an XML element tree. initialise must run before
 * the other methods, since it creates the two attribute marshallers. Each array element is handled
 * by RunwayDirectionMarshaller's type marshaller, so the full RunwayDirection layout is nested
 * inside this one in both formats. In binary the array comes first, followed by a presence flag
 * and, only when the flag is set, the int. In XML each set field becomes a child element named
 * after its Attributes constant.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ad.RunwayDirection;
import selveria.cfmu.cua.domain.env.ad.RunwayInfo;

/**
 *
 * <p>RunwayInfo marshaller.</p>
 *
 */
public class RunwayInfoMarshaller extends ClassMarshaller {

	/**
	 * RunwayInfoMarshaller instance
	 */
	public static final RunwayInfoMarshaller instance = new RunwayInfoMarshaller(RunwayInfo.class, false, false);

	/**
	 * Attributes of RunwayInfoMarshaller
	 */
	public enum Attributes {
		/**
		 * Attribute name
		 */
		runwayDirections,
		/**
		 * Attribute name
		 */
		standardTaxiTime,
	}
	
    /**
     * Both fields are null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _runwayDirections;
    
    public AttributeMarshaller<Attributes> _standardTaxiTime;
    

    /**
     * Constructor.
     */
    protected RunwayInfoMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Init runwayinfo marshaller
     */
    @Override
    @SuppressWarnings("unchecked")
	public void initialise() {
        super.initialise();
        // Each array element is marshalled by RunwayDirectionMarshaller's type marshaller, so that
        // class's field order and flags become part of this format.
        _runwayDirections = new AttributeMarshaller<Attributes> (new ArrayTypeMarshaller (RunwayDirectionMarshaller.instance.getTypeMarshaller()));
        // Only the binary methods use this int marshaller; the XML methods call
        // IntTypeMarshaller.instance directly.
        _standardTaxiTime = new AttributeMarshaller<Attributes> (IntTypeMarshaller.instance);
    }
    
    /**
     * Binary serialization.
     *
     * @param o                 instance of the class to serialize
     * @param stream            target stream
     * @param context           serialization context
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    	// Class.cast throws ClassCastException for any non-null object that is not a RunwayInfo.
    	RunwayInfo value = RunwayInfo.class.cast(o);
    	
        // runwayDirections
        _runwayDirections.marshall(value.getRunwayDirections(), stream, context);
        // standardTaxiTime
        boolean standardTaxiTimeNotNull = !value.isStandardTaxiTimeNull();
        // standardTaxiTime is tested with isStandardTaxiTimeNull rather than a null reference, so
        // a boolean flag is written first. A time of 300 writes true and then 300; an unset time
        // writes false alone.
        BooleanTypeMarshaller.instance.marshallPrimitive(standardTaxiTimeNotNull, stream, context);
        if (standardTaxiTimeNotNull) {
            _standardTaxiTime.marshall(value.getStandardTaxiTime(), stream, context);
        }
    }
    
    /**
     * Binary deserialization.
     *
     * @param stream            source stream
     * @param context           deserialization context
     * @return the unmarshalled instance of the class
     *
     * @see selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller
     */
    @Override
    public RunwayInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    	// A new RunwayInfo is filled in place by the protected overload.
    	final RunwayInfo value = new RunwayInfo();
    	unmarshall(value, stream, context);
    	return value;
    }
    
    /**
     * Sub-routine extracted from unmarshall() method
     */
    @SuppressWarnings("unchecked")
	protected void unmarshall(final RunwayInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The array is read first, matching the order in which marshall writes; reading the flag
        // first would misalign the stream.
        value.setRunwayDirections((RunwayDirection[]) _runwayDirections.unmarshall(stream, context));
    	// When the flag is false no int is read and setStandardTaxiTime is not called.
    	boolean standardTaxiTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (standardTaxiTimeNotNull) {
            value.setStandardTaxiTime(_standardTaxiTime.unmarshallInt(stream, context));
        }
    }

    
    /**
     * XML serialization.
     *
     * @param o                 instance of the class to serialize
     * @param stream            target stream
     * @param context           serialization context
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    	RunwayInfo value = RunwayInfo.class.cast(o);
    	
        // runwayDirections
        if (value.getRunwayDirections() != null) {
            // A null array produces no element, but an array with no elements is still written.
            stream.startNode(Attributes.runwayDirections.name());
            _runwayDirections.toXml(value.getRunwayDirections(), stream, context);
            stream.endNode();
        }

        // standardTaxiTime
        if (!value.isStandardTaxiTimeNull()) {
            stream.startNode(Attributes.standardTaxiTime.name());
            // Written only when isStandardTaxiTimeNull is false, with the same false argument the
            // reader passes to fromXmlPrimitive.
            IntTypeMarshaller.instance.toXml(value.getStandardTaxiTime(), false, stream, context);
            stream.endNode();
        }
    }
    
    /**
     * XML deserialization.
     *
     * @param stream            source stream
     * @param context           deserialization context
     * @return the unmarshalled instance of the class
     */
    @Override
    public RunwayInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final RunwayInfo value = new RunwayInfo();

        // Visits each child in document order, and moveUp after each child returns the cursor to
        // the RunwayInfo element; a repeated child calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Sub-routine extracted from fromXml() method
     */
    protected boolean attributeFromXml(final RunwayInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name makes Enum.valueOf throw while attribute is still null. That
            // exception is dropped and the check below throws one naming the element, while
            // exceptions from reading a matched field are rethrown.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());

            switch (attribute) {
                case runwayDirections:
                    value.setRunwayDirections((RunwayDirection[]) _runwayDirections.fromXml(stream, context));
                    result = true;
                    break;

                case standardTaxiTime:
                    value.setStandardTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Just ignore ...
        }

        if (!result) {
            // For example, a child named length yields No attribute length in class RunwayInfo.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RunwayInfo");
        }

        // Always true when reached, since a false result throws above.
        return result;
    }
}
