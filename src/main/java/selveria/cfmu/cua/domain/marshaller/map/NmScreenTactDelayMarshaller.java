/*
 * Converts NmScreenTactDelay objects, holding an envObjectName string, an EnvObjectType and a
 * DelayState, to and from a binary stream and XML. initialise builds the three attribute
 * marshallers, wrapping both enums in EnumTypeMarshaller, and the conversion methods dereference
 * them, so it has to run first. With no integer property there are no presence flags: the binary
 * form is the three attributes in a fixed order, which unmarshall must read back in the same
 * order. The XML form writes one element per non-null property and reads children back by name.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DelayState;
import selveria.cfmu.cua.domain.map.NmScreenTactDelay;
import selveria.cfmu.cua.domain.marshaller.atfcm.DelayStateMarshaller;

@SuppressWarnings("unchecked")
public class NmScreenTactDelayMarshaller extends ClassMarshaller {
    public static final NmScreenTactDelayMarshaller instance =
	new NmScreenTactDelayMarshaller(NmScreenTactDelay.class,
				       false,
				       false);

    /**
     * Constant names are the XML element names, so renaming one changes the format and makes
     * documents using the old name fail to parse.
     */
    static public enum Attributes {
	envObjectName,
	envObjectType,
	delayState;
    }

    public AttributeMarshaller<Attributes> _envObjectName;
    public AttributeMarshaller<Attributes> _envObjectType;
    public AttributeMarshaller<Attributes> _delayState;

    protected NmScreenTactDelayMarshaller(Class<?> type,
				  boolean isAbstract,
				  boolean isFinal) {
	super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
	super.initialise();
	_envObjectName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	_envObjectType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EnvObjectType>(EnvObjectTypeMarshaller.instance));
	// Like envObjectType, the DelayState enum goes through an EnumTypeMarshaller built on its own
	// marshaller's instance, here DelayStateMarshaller.instance.
	_delayState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<DelayState>(DelayStateMarshaller.instance));
    }

    /**
     * o must be a non-null NmScreenTactDelay. All three properties go directly to their attribute
     * marshallers with no flag written here, so how a null value is encoded is left to
     * AttributeMarshaller.
     */
    public void marshall(final Object o,
			 BinaryMarshaller<?> stream,
			 MarshallingContext context) {
	NmScreenTactDelay value =
	    NmScreenTactDelay.class.cast(o);
	_envObjectName.marshall(value.getEnvObjectName(), stream, context);
	_envObjectType.marshall(value.getEnvObjectType(), stream, context);
	_delayState.marshall(value.getDelayState(), stream, context);
    }

    @Override
    public NmScreenTactDelay unmarshall(BinaryUnmarshaller<?> stream,
				UnmarshallingContext context) {
	final NmScreenTactDelay value = new NmScreenTactDelay();
	unmarshall(value, stream, context);
	return value;
    }

    /**
     * The reads follow the name, type, state order of marshall; reading them in a different order
     * would hand each value to the wrong setter or fail the cast.
     */
    protected void unmarshall(NmScreenTactDelay value, 
			      BinaryUnmarshaller<?> stream,
			      UnmarshallingContext context) {
	value.setEnvObjectName( (String)_envObjectName.unmarshall(stream, context));
	value.setEnvObjectType( (selveria.cfmu.airspace.iem.EnvObjectType)_envObjectType.unmarshall(stream, context));
	value.setDelayState( (selveria.cfmu.cua.domain.atfcm.DelayState)_delayState.unmarshall(stream, context));
    }

    /**
     * A null property is simply omitted, so it stays unset when the XML is read back.
     */
    public void toXml(final Object o,
		      XmlMarshaller stream,
		      XmlMarshallingContext context) {
	final NmScreenTactDelay value =
	    NmScreenTactDelay.class.cast(o);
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
	if (value.getDelayState() != null) {
	    stream.startNode(Attributes.delayState.name());
	    _delayState.toXml(value.getDelayState(), stream, context);
	    stream.endNode();
	}
    }

    @Override
    public NmScreenTactDelay fromXml(XmlUnmarshaller stream,
			     XmlUnmarshallingContext context) {
	final NmScreenTactDelay value = new NmScreenTactDelay();
	// Children are matched by name in any order. A duplicate overwrites the earlier value, and a
	// missing element leaves its property unset.
	while (stream.hasMoreChildren()) {
	    stream.moveDown();
	    attributeFromXml(value, stream, context);
	    stream.moveUp();
	}
	return value;
    }

    /**
     * Returns true for each matched child and never false, because an unmatched name throws
     * instead.
     */
    protected boolean attributeFromXml(NmScreenTactDelay value, 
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
	    case delayState:
		value.setDelayState( (selveria.cfmu.cua.domain.atfcm.DelayState)_delayState.fromXml(stream, context));
		result = true;
		break;
	    }
	}
	catch(IllegalArgumentException e) {
	    // The exception is rethrown only when it came from parsing a known attribute's value. One
	    // from valueOf leaves attribute null and is replaced by the message below.
	    if (attribute != null) {
	    	throw e;
	    }
	}
	// A child named foo, for example, produces "No attribute foo in class NmScreenTactDelay".
	if (!result) {
	    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NmScreenTactDelay");
	}
	return result;
    }
}
