/*
 * Converts NmScreenPostOpsDelay objects, made of an envObjectName string, an EnvObjectType and an
 * integer delay, to and from a binary stream and XML. initialise builds the three attribute
 * marshallers that the conversion methods dereference, so it has to run first. marshall writes the
 * name, the type, then a presence flag followed by the delay, and unmarshall reads them in that
 * same order. toXml writes one element per set property, and fromXml reads the children back by
 * element name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.NmScreenPostOpsDelay;

@SuppressWarnings("unchecked")
public class NmScreenPostOpsDelayMarshaller extends ClassMarshaller {
    public static final NmScreenPostOpsDelayMarshaller instance =
	new NmScreenPostOpsDelayMarshaller(NmScreenPostOpsDelay.class,
				       false,
				       false);

    /**
     * Constant names double as XML element names, so renaming one changes the XML format.
     */
    static public enum Attributes {
	envObjectName,
	envObjectType,
	delay;
    }

    public AttributeMarshaller<Attributes> _envObjectName;
    public AttributeMarshaller<Attributes> _envObjectType;
    public AttributeMarshaller<Attributes> _delay;

    protected NmScreenPostOpsDelayMarshaller(Class<?> type,
				  boolean isAbstract,
				  boolean isFinal) {
	super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
	super.initialise();
	// Fresh marshallers are built on every call, replacing any left by an earlier initialise.
	_envObjectName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	_envObjectType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EnvObjectType>(EnvObjectTypeMarshaller.instance));
	_delay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * o must be a non-null NmScreenPostOpsDelay: another type makes the cast throw, and null fails
     * at the first getter.
     */
    public void marshall(final Object o,
			 BinaryMarshaller<?> stream,
			 MarshallingContext context) {
	NmScreenPostOpsDelay value =
	    NmScreenPostOpsDelay.class.cast(o);
	_envObjectName.marshall(value.getEnvObjectName(), stream, context);
	_envObjectType.marshall(value.getEnvObjectType(), stream, context);
	{ // _delay
	    // An unset delay writes a single false flag; a delay of 30 writes true and then 30, and
	    // unmarshall reads the int only after a true flag.
	    final boolean notNull = !value.isDelayNull();
	    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	    if (notNull) {
		_delay.marshall(value.getDelay(), stream, context);
	    }
	}
    }

    @Override
    public NmScreenPostOpsDelay unmarshall(BinaryUnmarshaller<?> stream,
				UnmarshallingContext context) {
	final NmScreenPostOpsDelay value = new NmScreenPostOpsDelay();
	unmarshall(value, stream, context);
	return value;
    }

    /**
     * Reads the name, type, flag and delay in the order marshall wrote them. When the flag is
     * false, setDelay is skipped and the delay keeps the new object's default.
     */
    protected void unmarshall(NmScreenPostOpsDelay value, 
			      BinaryUnmarshaller<?> stream,
			      UnmarshallingContext context) {
	value.setEnvObjectName( (String)_envObjectName.unmarshall(stream, context));
	value.setEnvObjectType( (selveria.cfmu.airspace.iem.EnvObjectType)_envObjectType.unmarshall(stream, context));
	{ // _delay
	    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    if (notNull) {
		value.setDelay(_delay.unmarshallInt(stream, context));
	    }
	}
    }

    /**
     * A null name or type and an unset delay are left out, so reading the XML back gives an object
     * in which those properties were never set.
     */
    public void toXml(final Object o,
		      XmlMarshaller stream,
		      XmlMarshallingContext context) {
	final NmScreenPostOpsDelay value =
	    NmScreenPostOpsDelay.class.cast(o);
	if (value.getEnvObjectName() != null) {
	    stream.startNode(Attributes.envObjectName.name());
	    _envObjectName.toXml(value.getEnvObjectName(), stream, context);
	    stream.endNode();
	}
	if (value.getEnvObjectType() != null) {
	    stream.startNode(Attributes.envObjectType.name());
	    _envObjectType.toXml(value.getEnvObjectType(), stream, context);
	    stream.endNode();
	}
	if (!value.isDelayNull()) {
	    stream.startNode(Attributes.delay.name());
	    IntTypeMarshaller.instance.toXml(value.getDelay(), false, stream, context);
	    stream.endNode();
	}
    }

    @Override
    public NmScreenPostOpsDelay fromXml(XmlUnmarshaller stream,
			     XmlUnmarshallingContext context) {
	final NmScreenPostOpsDelay value = new NmScreenPostOpsDelay();
	// Children may come in any order. A repeated element overwrites the earlier value, and a
	// missing one leaves the property unset.
	while (stream.hasMoreChildren()) {
	    stream.moveDown();
	    attributeFromXml(value, stream, context);
	    stream.moveUp();
	}
	return value;
    }

    /**
     * Returns true for any matched child and never false, because an unknown name ends in an
     * exception below.
     */
    protected boolean attributeFromXml(NmScreenPostOpsDelay value, 
				     XmlUnmarshaller stream,
				     XmlUnmarshallingContext context) {
	boolean	result = false;
	Attributes attribute = null;
	try {
	    attribute = Attributes.valueOf(stream.getNodeName());
	    switch (attribute) {
	    case envObjectName:
		value.setEnvObjectName( (String)_envObjectName.fromXml(stream, context));
		result = true;
		break;
	    case envObjectType:
		value.setEnvObjectType( (selveria.cfmu.airspace.iem.EnvObjectType)_envObjectType.fromXml(stream, context));
		result = true;
		break;
	    case delay:
		value.setDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
		result = true;
		break;
	    }
	}
	catch(IllegalArgumentException e) {
	    // Only exceptions raised after the name resolved, while a value was being parsed, are
	    // rethrown. A failed valueOf leaves attribute null and leads to the message below, for
	    // example "No attribute foo in class NmScreenPostOpsDelay".
	    if (attribute != null) {
	    	throw e;
	    }
	}
	if (!result) {
	    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NmScreenPostOpsDelay");
	}
	return result;
    }
}
