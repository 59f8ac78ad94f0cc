/*
 * Converts RunwayTaxiTimes objects, which hold three optional ints (insertTime, removeTime,
 * taxiTime), to and from a positional binary stream and an XML element tree. initialise must run
 * first, as it creates the three attribute marshallers that the binary methods use. In binary,
 * each field is a boolean presence flag, followed by the int only when the flag is true, always in
 * the order insertTime, removeTime, taxiTime. In XML, each set field is one child element named
 * after its Attributes constant, and these are read back by name in any order.
 * RunwayDirectionMarshaller nests this layout for its defaultTaxiTimes field.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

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
import selveria.cfmu.cua.domain.env.ad.RunwayTaxiTimes;

/**
 *
 * <p>RunwayTaxiTimes marshaller.</p>
 *
 */
public class RunwayTaxiTimesMarshaller extends ClassMarshaller {

	/**
	 * RunwayTaxiTimesMarshaller instance
	 */
	public static final RunwayTaxiTimesMarshaller instance = new RunwayTaxiTimesMarshaller(RunwayTaxiTimes.class, false, false);

	/**
	 * Attributes of RunwayTaxiTimesMarshaller
	 */
	public enum Attributes {
		/**
		 * Attribute name
		 */
		insertTime,
		/**
		 * Attribute name
		 */
		removeTime,
		/**
		 * Attribute name
		 */
		taxiTime,
	}
	
    /**
     * These fields are null until initialise assigns them; the XML methods do not use them.
     */
    public AttributeMarshaller<Attributes> _insertTime;
    
    public AttributeMarshaller<Attributes> _removeTime;
    
    public AttributeMarshaller<Attributes> _taxiTime;
    
    /**
     * Constructor.
     */
    protected RunwayTaxiTimesMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Init runwaytaxitimes marshaller
     */
    @Override
    public void initialise() {
        super.initialise();
        // All three fields use the same int marshaller, so only their position in the stream tells
        // them apart.
        _insertTime = new AttributeMarshaller<Attributes> (IntTypeMarshaller.instance);
        _removeTime = new AttributeMarshaller<Attributes> (IntTypeMarshaller.instance);
        _taxiTime = new AttributeMarshaller<Attributes> (IntTypeMarshaller.instance);
    }
    
    /**
     * Binary serialization.
     *
     * @param o                 instance of the class to serialize
     * @param stream            target stream
     * @param context           serialization context
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    	// Class.cast throws ClassCastException for any non-null object that is not a
    	// RunwayTaxiTimes.
    	RunwayTaxiTimes value = RunwayTaxiTimes.class.cast(o);
    	
        // insertTime
        boolean insertTimeNotNull = !value.isInsertTimeNull();
        // Each int carries its own flag because an unset value is tracked by isInsertTimeNull and
        // its siblings. For example, insertTime 5, removeTime unset and taxiTime 12 write true, 5,
        // false, true, 12.
        BooleanTypeMarshaller.instance.marshallPrimitive(insertTimeNotNull, stream, context);
        if (insertTimeNotNull) {
            _insertTime.marshall(value.getInsertTime(), stream, context);
        }
        // removeTime
        boolean removeTimeNotNull = !value.isRemoveTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(removeTimeNotNull, stream, context);
        if (removeTimeNotNull) {
            _removeTime.marshall(value.getRemoveTime(), stream, context);
        }
        // taxiTime
        boolean taxiTimeNotNull = !value.isTaxiTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(taxiTimeNotNull, stream, context);
        if (taxiTimeNotNull) {
            _taxiTime.marshall(value.getTaxiTime(), stream, context);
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
    public RunwayTaxiTimes unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    	// A new RunwayTaxiTimes is filled in place by the protected overload.
    	final RunwayTaxiTimes value = new RunwayTaxiTimes();
    	unmarshall(value, stream, context);
    	return value;
    }
    
    /**
     * Sub-routine extracted from unmarshall() method
     */
    protected void unmarshall(final RunwayTaxiTimes value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    	// Reads flag and value pairs in the same order in which marshall writes them. A false flag
    	// skips the read and leaves that setter uncalled, so the field keeps whatever a fresh
    	// RunwayTaxiTimes holds.
    	boolean insertTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (insertTimeNotNull) {
            value.setInsertTime(_insertTime.unmarshallInt(stream, context));
        }
    	// The removeTime flag is read only after the insertTime int, if any, has been consumed,
    	// which is why these steps cannot be reordered.
    	boolean removeTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (removeTimeNotNull) {
            value.setRemoveTime(_removeTime.unmarshallInt(stream, context));
        }
    	boolean taxiTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (taxiTimeNotNull) {
            value.setTaxiTime(_taxiTime.unmarshallInt(stream, context));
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
    	RunwayTaxiTimes value = RunwayTaxiTimes.class.cast(o);
    	
        // insertTime
        if (!value.isInsertTimeNull()) {
            // An element is written only for a set field, with the same false argument the reader
            // gives fromXmlPrimitive.
            stream.startNode(Attributes.insertTime.name());
            IntTypeMarshaller.instance.toXml(value.getInsertTime(), false, stream, context);
            stream.endNode();
        }
        // removeTime
        if (!value.isRemoveTimeNull()) {
            stream.startNode(Attributes.removeTime.name());
            IntTypeMarshaller.instance.toXml(value.getRemoveTime(), false, stream, context);
            stream.endNode();
        }
        // taxiTime
        if (!value.isTaxiTimeNull()) {
            stream.startNode(Attributes.taxiTime.name());
            IntTypeMarshaller.instance.toXml(value.getTaxiTime(), false, stream, context);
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
    public RunwayTaxiTimes fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final RunwayTaxiTimes value = new RunwayTaxiTimes();

        // Each child is visited in document order, and moveUp returns the cursor to this element;
        // a repeated child calls its setter again.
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
    protected boolean attributeFromXml(final RunwayTaxiTimes value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown element name makes Enum.valueOf throw while attribute is still null. The
            // catch drops that exception so the check below can throw one that names the element,
            // whereas a failure while reading a matched field is rethrown.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());

            switch (attribute) {
                case insertTime:
                    value.setInsertTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case removeTime:
                    value.setRemoveTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case taxiTime:
                    value.setTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
            // For example, a child named delay raises No attribute delay in class RunwayTaxiTimes.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RunwayTaxiTimes");
        }

        // Always true here, since a false result throws above.
        return result;
    }
}
