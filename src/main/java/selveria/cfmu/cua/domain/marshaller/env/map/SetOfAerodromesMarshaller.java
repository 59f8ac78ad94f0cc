/*
 * Converts SetOfAerodromes objects to and from a binary stream and XML. It adds four attributes of
 * its own to the uid, bid and validity period that TemporalObjectMarshaller handles. Each binary
 * write and read first delegates to the superclass. It then handles isIfpsAerodromeGroup,
 * implicit, aerodromes and displayName in that fixed order, so both directions must change
 * together. The attribute marshallers are shared by every call on the singleton and are created
 * only by initialise. XML reading walks the child nodes one by one, handling its own names and
 * passing the rest up to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.SetOfAerodromes;

// CHECKSTYLE:OFF
public class SetOfAerodromesMarshaller extends TemporalObjectMarshaller {

	/** The singleton marshaller instance. */
	public final static SetOfAerodromesMarshaller instance = new SetOfAerodromesMarshaller(SetOfAerodromes.class, false, false);
	
	/**
	 * Lists the inherited names uid, bid and validityPeriod as well as this class's own. The
	 * switch in attributeFromXml has no case for the inherited names, so for them result stays
	 * false and they reach the superclass handler.
	 */
	public static enum Attributes {
		uid, bid, validityPeriod, isIfpsAerodromeGroup, implicit, aerodromes, displayName
	}
	
	// AttributeMarshallers.
	public AttributeMarshaller<Attributes> _isIfpsAerodromeGroup;
	public AttributeMarshaller<Attributes> _implicit;
	public AttributeMarshaller<Attributes> _aerodromes;
	public AttributeMarshaller<Attributes> _displayName;

	// Constructors.
	/**
	 * Constructs a <code>SetOfAerodromesMarshaller</code> instance for the specified class.
	 * @param type the type marshalled by this class marshaller.
	 * @param isAbstract <code>true</code> for an abstract class, <code>false</code> otherwise.
	 * @param isFinal <code>true</code> for a final class, <code>false</code> otherwise.
	 */
	protected SetOfAerodromesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * The fields stay null until this runs, so marshall, unmarshall, toXml and attributeFromXml
	 * would dereference null if called first. super.initialise builds the inherited uid, bid and
	 * validityPeriod marshallers before the fields here are set.
	 */
	@Override
    public void initialise() {
        super.initialise();
        _isIfpsAerodromeGroup = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _implicit = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
        // The aerodromes list is an array whose elements reuse the same EnvObjectRef type
        // marshaller as implicit.
        _aerodromes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectRef>(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
        _displayName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(object, stream, context);
		SetOfAerodromes value = SetOfAerodromes.class.cast(object);
		// isIfpsAerodromeGroup can be unset, so a presence flag is written first and the value
		// only when present. Unset writes just false, while a value of true writes true followed
		// by true.
		boolean notNull = !value.isIsIfpsAerodromeGroupNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) _isIfpsAerodromeGroup.marshall(value.getIsIfpsAerodromeGroup(), stream, context);
		// The remaining three are passed on even when null, with no flag of their own; any null
		// handling is left to the attribute marshallers.
		_implicit.marshall(value.getImplicit(), stream, context);
		_aerodromes.marshall(value.getAerodromes(), stream, context);
		_displayName.marshall(value.getDisplayName(), stream, context);
	}

	// CHECKSTYLE:ON
    @Override
    public SetOfAerodromes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final SetOfAerodromes value = new SetOfAerodromes();
		unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads fields in exactly the order marshall wrote them: inherited fields through super, then
     * the presence flag, then the other three.
     */
    protected void unmarshall(SetOfAerodromes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
		final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// When the flag is false the setter is never called, so the property keeps whatever a new
		// SetOfAerodromes starts with.
		if (notNull) value.setIsIfpsAerodromeGroup(_isIfpsAerodromeGroup.unmarshallBoolean(stream, context));
        value.setImplicit((EnvObjectRef)_implicit.unmarshall(stream, context));
        value.setAerodromes((EnvObjectRef[])_aerodromes.unmarshall(stream, context));
        value.setDisplayName((String)_displayName.unmarshall(stream, context));
    }

    @SuppressWarnings("incomplete-switch")
	@Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        // Unlike the binary form, XML has no presence flags. A child node is written only for a
        // non-null property, so an absent element means unset.
        super.toXml(object, stream, context);
        SetOfAerodromes value = SetOfAerodromes.class.cast(object);
		if (!value.isIsIfpsAerodromeGroupNull()) {
			stream.startNode(Attributes.isIfpsAerodromeGroup.name());
			// The value is written through BooleanTypeMarshaller directly rather than through
			// _isIfpsAerodromeGroup, matching the fromXmlPrimitive call used when reading it back.
			BooleanTypeMarshaller.instance.toXml(value.getIsIfpsAerodromeGroup(), false, stream, context);
			stream.endNode();
		}
		if (value.getImplicit() != null) {
			stream.startNode(Attributes.implicit.name());
			_implicit.toXml(value.getImplicit(), stream, context);
			stream.endNode();
		}
		if (value.getAerodromes() != null) {
			stream.startNode(Attributes.aerodromes.name());
			_aerodromes.toXml(value.getAerodromes(), stream, context);
			stream.endNode();
		}
		if (value.getDisplayName() != null) {
			stream.startNode(Attributes.displayName.name());
			_displayName.toXml(value.getDisplayName(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public SetOfAerodromes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Does not call super.fromXml, which throws for the abstract TemporalObject; inherited
        // uid, bid and validityPeriod nodes are reached through attributeFromXml's fallback
        // instead. Child order is not checked, and a repeated child overwrites the earlier value.
        final SetOfAerodromes value = new SetOfAerodromes();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(SetOfAerodromes value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
	    	// valueOf throws IllegalArgumentException for a name outside the enum. Attribute is
	    	// then still null, so the catch below swallows it and the superclass gets a chance. An
	    	// exception from inside a case body has attribute set and is rethrown.
	    	attribute = Attributes.valueOf(stream.getNodeName());
	    	switch (attribute) {
	    		case isIfpsAerodromeGroup:
	    		{
					value.setIsIfpsAerodromeGroup(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
	    			break;
	    		}
	    		case implicit:
	    		{
					value.setImplicit((EnvObjectRef)_implicit.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    		case aerodromes:
	    		{
					value.setAerodromes((EnvObjectRef[])_aerodromes.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    		case displayName:
	    		{
					value.setDisplayName((String)_displayName.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    	}
    	} catch (IllegalArgumentException e) {
    		if (attribute != null) {
    			throw e;
    		}
    		// attribute name does not belong to the enumeration
    	}
    	// Reached for inherited names and for unknown ones. For a name that
    	// TemporalObjectMarshaller also lacks, this call throws itself, with a message naming
    	// TemporalObject.
    	if (!result) result = super.attributeFromXml(value, stream, context);
    	if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SetOfAerodromes");
    	return result;
    }
}
