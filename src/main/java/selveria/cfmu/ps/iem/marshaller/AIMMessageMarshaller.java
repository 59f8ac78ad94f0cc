/*
 * Converts AIMMessage objects to and from a binary stream and XML. It adds an aim identifier
 * string and an NdrAim body to the common message fields that ESBMessageMarshaller handles. Every
 * direction calls the base class first, so the base fields always come before aimId and aim. The
 * read order must match the write order exactly.
 */
package selveria.cfmu.ps.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.marshaller.atfcm.NdrAimMarshaller;
import selveria.cfmu.ps.iem.AIMMessage;

public final class AIMMessageMarshaller extends ESBMessageMarshaller {

    /**
     * Shared marshaller for the concrete, final AIMMessage type; the base instance passes
     * isAbstract true instead.
     */
    public static final AIMMessageMarshaller instance = new AIMMessageMarshaller(AIMMessage.class, false, true);

    /**
     * These names double as XML element names; the four base names parse here but match no case,
     * so they reach the base class.
     */
    public enum Attributes {
        id,
        topic,
        timestamp,
        originator,
        aimId,
        aim;
    }

    // attributes marshallers
    public AttributeMarshaller<Attributes> _aimId;
    public AttributeMarshaller<Attributes> _aim;
    
    protected AIMMessageMarshaller(final Class<?> classType, final boolean isAbstract, final boolean isFinal) {
        super(classType, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The marshallers stay null until initialise runs, and super.initialise() goes first so
        // the base marshallers exist too.
        _aimId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aim = new AttributeMarshaller<Attributes>(NdrAimMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Base fields are written first; unmarshall reads them first as well, so reordering either
        // block would misalign every later field.
        super.marshall(o, stream, context);
        AIMMessage value = AIMMessage.class.cast(o);
        _aimId.marshall(value.getAimId(), stream, context);
        _aim.marshall(value.getAim(), stream, context);
    }

    @Override
    public AIMMessage unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        AIMMessage value = new AIMMessage();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(AIMMessage value, BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setAimId((String) _aimId.unmarshall(stream,  context));
        value.setAim((NdrAim) _aim.unmarshall(stream,  context));
    }

    @Override
    public void toXml(final Object o, XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AIMMessage value = AIMMessage.class.cast(o);
        // A null attribute writes no element, so fromXml leaves that property null on the way
        // back.
        if (value.getAimId() != null) {
            stream.startNode(Attributes.aimId.name());
            _aimId.toXml(value.getAimId(),  stream,  context);
            stream.endNode();
        }
        if (value.getAim() != null) {
            stream.startNode(Attributes.aim.name());
            _aim.toXml(value.getAim(),  stream,  context);
            stream.endNode();
        }
    }

    @Override
    public AIMMessage fromXml(XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        AIMMessage value = new AIMMessage();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();  
        }
        return value;
    }

    protected boolean attributeFromXml(final AIMMessage value, XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum, which leaves
            // attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case aimId:
                value.setAimId((String) _aimId.fromXml(stream, context));
                result = true;
                break;
            case aim:
                value.setAim((NdrAim) _aim.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the value itself failed to parse, so the error is
            // rethrown; a null attribute means the name is unknown here and the base class gets
            // its turn.
            if (attribute != null) {
                throw e;
            }
            // nothing, it not an attribute of the class which is filled in if the series of ifs is not satisfied
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
            
        // The base class either returns true or throws its own exception, so an unknown name such
        // as "foo" is reported against ESBMessage before this check is reached.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AIMMessage");
        }
        return result;
    }
    
}
