/*
 * Converts SigAirblockPoint objects to and from binary and XML form. It adds three fields to what
 * AirblockPointMarshaller handles: an EnvObjectHeader uid, a string businessId, and an array of
 * SigAirblockPointState values. Each state element is converted by
 * SigAirblockPointStateMarshaller.instance through an ArrayTypeMarshaller. The field marshallers
 * are created in initialise, which therefore has to run before any conversion. Binary reading and
 * writing handle the parent part first and then uid, businessId and states in that order. XML
 * reading dispatches child elements by name and passes names it does not own to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.ab;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.ab.SigAirblockPoint;
import selveria.cfmu.cua.domain.env.ab.SigAirblockPointState;

public class SigAirblockPointMarshaller extends AirblockPointMarshaller
{
    /* Technical attributes */
    public final static SigAirblockPointMarshaller instance;

    /* Attributes */
    public AttributeMarshaller<Attributes> _uid;
    public AttributeMarshaller<Attributes> _businessId;
    public AttributeMarshaller<Attributes> _states;

    /* Enumeration of attributes */
    public enum Attributes
    {
        uid,
        businessId,
        states
    }

    static {
        // The attribute fields are still null after this; initialise must be called on the
        // instance before use.
        instance = new SigAirblockPointMarshaller(SigAirblockPoint.class, false, false);
    }

    protected SigAirblockPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The parent's attributes are prepared before the three fields defined here.
        super.initialise();

        // Attribute 'uid' initialisation:
        this._uid = new AttributeMarshaller<SigAirblockPointMarshaller.Attributes>(
                EnvObjectHeaderMarshaller.instance.getTypeMarshaller());

        // Attribute 'businessId' initialisation:
        this._businessId = new AttributeMarshaller<SigAirblockPointMarshaller.Attributes>(
                StringTypeMarshaller.instance);

        // Attribute 'states' initialisation:
        this._states = new AttributeMarshaller<SigAirblockPointMarshaller.Attributes>(
                new ArrayTypeMarshaller(
                        SigAirblockPointStateMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context)
    {
        super.marshall(o, stream, context);
        // Class.cast runs after the parent has written its part, so an object of the wrong type
        // fails partway through the output.
        final SigAirblockPoint value = SigAirblockPoint.class.cast(o);

        // Marshall attribute 'uid'
        this._uid.marshall(value.getUid(), stream, context);

        // Marshall attribute 'businessId'
        this._businessId.marshall(value.getBusinessId(), stream, context);

        // Marshall attribute 'states'
        this._states.marshall(value.getStates(), stream, context);
    }

    @Override
    public SigAirblockPoint unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        final SigAirblockPoint value = new SigAirblockPoint();
        // The protected overload fills the new object in place, reading the parent's fields before
        // this class's own fields.
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(SigAirblockPoint value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The order is parent fields, uid, businessId, then states. It must match marshall
        // exactly, or every later value is read from the wrong bytes.
        super.unmarshall(value, stream, context);

        // Unmarshall attribute 'uid'
        value.setUid((EnvObjectHeader) this._uid.unmarshall(stream, context));

        // Unmarshall attribute 'businessId'
        value.setBusinessId((String) this._businessId.unmarshall(stream, context));

        // Unmarshall attribute 'states'
        value.setStates((SigAirblockPointState[]) this._states.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        // The parent's child elements come first, then uid, businessId and states, each only if
        // its value is non-null.
        final SigAirblockPoint value = SigAirblockPoint.class.cast(o);

        // toXml attribute 'uid'
        if (value.getUid() != null)
        {
            stream.startNode(Attributes.uid.name());
            this._uid.toXml(value.getUid(), stream, context);
            stream.endNode();
        }

        // toXml attribute 'businessId'
        if (value.getBusinessId() != null)
        {
            stream.startNode(Attributes.businessId.name());
            this._businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }

        // toXml attribute 'states'
        if (value.getStates() != null)
        {
            // The whole array is written under one states element; the states marshaller, not this
            // method, decides how each entry appears inside it.
            stream.startNode(Attributes.states.name());
            this._states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public SigAirblockPoint fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        final SigAirblockPoint value = new SigAirblockPoint();

        // Child elements are read in document order, one at a time. A repeated element name calls
        // the setter again, so the last one read wins.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(SigAirblockPoint value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Example: a node named businessId maps to Attributes.businessId and its text goes to
            // setBusinessId; a node named header matches no constant and valueOf throws.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case uid:
                    value.setUid((EnvObjectHeader) this._uid.fromXml(stream, context));
                    result = true;
                    break;
                case businessId:
                    value.setBusinessId((String) this._businessId.fromXml(stream, context));
                    result = true;
                    break;
                case states:
                    value.setStates((SigAirblockPointState[]) this._states.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)

        {
            // The exception is rethrown only when valueOf succeeded, meaning it came from
            // converting or setting one of the three known fields.
            if (attribute != null)
            {
                throw e;
            }
            // In this case the node name is not a valid enumeration value. Do nothing here.
        }

        if (!result)
        {
            // Names this class does not own are offered to AirblockPointMarshaller before the read
            // is treated as failed.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            // The message names SigAirblockPoint even when the unknown element was meant for a
            // parent field.
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class "
                    + "SigAirblockPoint");
        }

        return result;
    }
}
