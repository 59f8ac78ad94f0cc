/*
 * Converts RunwayDirection objects to and from a positional binary stream and an XML element tree,
 * one field at a time, through an AttributeMarshaller per field. initialise must run before the
 * other methods, because it creates those attribute marshallers. The binary writer and reader walk
 * the seven fields in one fixed order: defaultIndicator, defaultTaxiTimes, direction, id,
 * permanentTaxiTimes, relativePosition, type. Only relativePosition is preceded by a boolean
 * presence flag. The XML writer emits one child element per set field, named after its Attributes
 * constant, and the reader maps each child name back through attributeFromXml, so child order in
 * XML does not matter.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.CharTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.RunwayDefaultIndicator;
import selveria.cfmu.cua.domain.env.RunwayType;
import selveria.cfmu.cua.domain.env.ad.PermanentTaxiTimes;
import selveria.cfmu.cua.domain.env.ad.RunwayDirection;
import selveria.cfmu.cua.domain.env.ad.RunwayTaxiTimes;
import selveria.cfmu.cua.domain.marshaller.env.RunwayDefaultIndicatorMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RunwayTypeMarshaller;

/**
 *
 * <p>RunwayDirection marshaller.</p>
 *
 */
public class RunwayDirectionMarshaller extends ClassMarshaller {

	/**
	 * RunwayDirectionMarshaller instance
	 */
	public static final RunwayDirectionMarshaller instance = new RunwayDirectionMarshaller(RunwayDirection.class, false, false);

	/**
	 * Attributes of RunwayDirectionMarshaller
	 */
	public enum Attributes {
		/**
		 * Attribute name
		 */
		defaultIndicator,
		/**
		 * Attribute name
		 */
		defaultTaxiTimes,
		/**
		 * Attribute name
		 */
		direction,
		/**
		 * Attribute name
		 */
		id,
		/**
		 * Attribute name
		 */
		permanentTaxiTimes,
		/**
		 * Attribute name
		 */
		relativePosition,
		/**
		 * Attribute name
		 */
		type,
	}
	
    /**
     * These fields are null until initialise assigns them, so the methods that call them fail with
     * a NullPointerException if initialise has not run.
     */
    public AttributeMarshaller<Attributes> _defaultIndicator;
    
    public AttributeMarshaller<Attributes> _defaultTaxiTimes;
    
    public AttributeMarshaller<Attributes> _direction;
    
    public AttributeMarshaller<Attributes> _id;
    
    public AttributeMarshaller<Attributes> _permanentTaxiTimes;
    
    public AttributeMarshaller<Attributes> _relativePosition;
    
    public AttributeMarshaller<Attributes> _type;
    
    /**
     * Constructor.
     */
    protected RunwayDirectionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Init runwaydirection marshaller
     */
    @Override
    @SuppressWarnings("unchecked")
	public void initialise() {
        // The superclass is initialised first, and then every attribute marshaller is created
        // anew, so a second call replaces the previous ones.
        super.initialise();
        // Enum fields are wrapped in an EnumTypeMarshaller around the enum's own marshaller
        // instance; type is built the same way.
        _defaultIndicator = new AttributeMarshaller<Attributes> (new EnumTypeMarshaller(RunwayDefaultIndicatorMarshaller.instance));
        // defaultTaxiTimes reuses RunwayTaxiTimesMarshaller's type marshaller, so that class's
        // layout, presence flags included, is nested here unchanged, and any change there changes
        // this format too.
        _defaultTaxiTimes = new AttributeMarshaller<Attributes> (RunwayTaxiTimesMarshaller.instance.getTypeMarshaller());
        _direction = new AttributeMarshaller<Attributes> (StringTypeMarshaller.instance);
        _id = new AttributeMarshaller<Attributes> (StringTypeMarshaller.instance);
        // permanentTaxiTimes is an array whose elements are each handled by
        // PermanentTaxiTimesMarshaller's type marshaller.
        _permanentTaxiTimes = new AttributeMarshaller<Attributes> (new ArrayTypeMarshaller (PermanentTaxiTimesMarshaller.instance.getTypeMarshaller()));
        // Only marshall and unmarshall use this char marshaller; the XML methods call
        // CharTypeMarshaller.instance directly.
        _relativePosition = new AttributeMarshaller<Attributes> (CharTypeMarshaller.instance);
        _type = new AttributeMarshaller<Attributes> (new EnumTypeMarshaller(RunwayTypeMarshaller.instance));
    }
    
    /**
     * Binary serialization.
     *
     * @param o                 instance of the class to serialize
     * @param stream            target stream
     * @param context           serialization context
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    	// Class.cast throws ClassCastException when o is not a RunwayDirection; a null o passes
    	// the cast and then fails on the first getter.
    	RunwayDirection value = RunwayDirection.class.cast(o);
 
        // defaultIndicator
        _defaultIndicator.marshall(value.getDefaultIndicator(), stream, context);
        // defaultTaxiTimes
        _defaultTaxiTimes.marshall(value.getDefaultTaxiTimes(), stream, context);
        // direction
        _direction.marshall(value.getDirection(), stream, context);
        // id
        _id.marshall(value.getId(), stream, context);
        // permanentTaxiTimes
        _permanentTaxiTimes.marshall(value.getPermanentTaxiTimes(), stream, context);
        // relativePosition
        boolean relativePositionNotNull = !value.isRelativePositionNull();
        // relativePosition is tested with isRelativePositionNull rather than a null reference, so
        // a boolean flag goes first and the char follows only when it is true. For example, an
        // unset position writes just false, while a position of 'L' writes true and then 'L'. The
        // reference-typed fields are handed to their marshallers as they are.
        BooleanTypeMarshaller.instance.marshallPrimitive(relativePositionNotNull, stream, context);
        if (relativePositionNotNull) {
            _relativePosition.marshall(value.getRelativePosition(), stream, context);
        }
        // type
        _type.marshall(value.getType(), stream, context);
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
    public RunwayDirection unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    	// A new RunwayDirection is filled in place by the protected overload, which takes the
    	// target instance as a parameter.
    	final RunwayDirection value = new RunwayDirection();
    	unmarshall(value, stream, context);
    	return value;
    }
    
    /**
     * Sub-routine extracted from unmarshall() method
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(final RunwayDirection value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads must follow exactly the order in which marshall writes; swapping two steps on
        // either side would misread every following field from the stream.
        value.setDefaultIndicator((RunwayDefaultIndicator) _defaultIndicator.unmarshall(stream, context));
        value.setDefaultTaxiTimes((RunwayTaxiTimes) _defaultTaxiTimes.unmarshall(stream, context));
        value.setDirection((String) _direction.unmarshall(stream, context));
        value.setId((String) _id.unmarshall(stream, context));
        value.setPermanentTaxiTimes((PermanentTaxiTimes[]) _permanentTaxiTimes.unmarshall(stream, context));
    	// The presence flag decides whether a char follows. When it is false the setter is not
    	// called, and relativePosition keeps whatever a fresh RunwayDirection holds.
    	boolean relativePositionNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (relativePositionNotNull) {
		    value.setRelativePosition(_relativePosition.unmarshallChar(stream, context));
		}
        value.setType((RunwayType) _type.unmarshall(stream, context));
    }

    
    /**
     * XML serialization.
     *
     * @param o                 instance of the class to serialize
     * @param stream            target stream
     * @param context           serialization context
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    	RunwayDirection value = RunwayDirection.class.cast(o);

        // defaultIndicator
        if (value.getDefaultIndicator() != null) {
            // Only non-null fields get an element, and the element name is the Attributes constant
            // name, which attributeFromXml maps back. Renaming a constant therefore renames the
            // XML element and breaks reading of XML written with the old name.
            stream.startNode(Attributes.defaultIndicator.name());
            _defaultIndicator.toXml(value.getDefaultIndicator(), stream, context);
            stream.endNode();
        }

        // defaultTaxiTimes
        if (value.getDefaultTaxiTimes() != null) {
            stream.startNode(Attributes.defaultTaxiTimes.name());
            _defaultTaxiTimes.toXml(value.getDefaultTaxiTimes(), stream, context);
            stream.endNode();
        }

        // direction
        if (value.getDirection() != null) {
            stream.startNode(Attributes.direction.name());
            _direction.toXml(value.getDirection(), stream, context);
            stream.endNode();
        }

        // id
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }

        // permanentTaxiTimes
        if (value.getPermanentTaxiTimes() != null) {
            stream.startNode(Attributes.permanentTaxiTimes.name());
            _permanentTaxiTimes.toXml(value.getPermanentTaxiTimes(), stream, context);
            stream.endNode();
        }

        // relativePosition
        if (!value.isRelativePositionNull()) {
            stream.startNode(Attributes.relativePosition.name());
            // Unlike the other fields, relativePosition is written straight through
            // CharTypeMarshaller, with the same false argument that attributeFromXml passes when
            // reading it back.
            CharTypeMarshaller.instance.toXml(value.getRelativePosition(), false, stream, context);
            stream.endNode();
        }

        // type
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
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
    public RunwayDirection fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Starts from a fresh instance; fields with no child element are never set.
        final RunwayDirection value = new RunwayDirection();

        // Each child element is visited in document order. moveDown enters the child, and moveUp
        // returns the cursor to this element before the next hasMoreChildren check. A field that
        // appears twice has its setter called twice.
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
    protected boolean attributeFromXml(final RunwayDirection value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
            // attribute is then still null, so the catch drops the exception and the check below
            // reports the unknown name instead.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());

            // Every Attributes constant has a case, so a matched name always sets result to true.
            switch (attribute) {
                case defaultIndicator:
                    value.setDefaultIndicator((RunwayDefaultIndicator) _defaultIndicator.fromXml(stream, context));
                    result = true;
                    break;

                case defaultTaxiTimes:
                    value.setDefaultTaxiTimes((RunwayTaxiTimes) _defaultTaxiTimes.fromXml(stream, context));
                    result = true;
                    break;

                case direction:
                    value.setDirection((String) _direction.fromXml(stream, context));
                    result = true;
                    break;

                case id:
                    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;

                case permanentTaxiTimes:
                    value.setPermanentTaxiTimes((PermanentTaxiTimes[]) _permanentTaxiTimes.fromXml(stream, context));
                    result = true;
                    break;

                case relativePosition:
                    value.setRelativePosition(CharTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case type:
                    value.setType((RunwayType) _type.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from reading that
            // field, so it is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // Just ignore ...
        }

        // Reached with result false only for an unknown element name; for example, a child named
        // width raises No attribute width in class RunwayDirection.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RunwayDirection");
        }

        // Always true here, since a false result throws above.
        return result;
    }
}
