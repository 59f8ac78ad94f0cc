/*
 * Converts AirblockState objects to and from a binary stream and an XML tree. It adds the name,
 * note, status and points fields on top of what EnvObjectStateMarshaller handles. The shared
 * instance gets its per-field AttributeMarshaller objects only in initialise, so that must run
 * before any conversion, because every other method uses those fields. The binary writer and
 * reader each call the parent first and then take the four fields in one fixed order. XML output
 * writes a child element for each non-null field. XML input walks the child elements, dispatching
 * each by name and passing names this class does not own to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.ab;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AirblockStatus;
import selveria.cfmu.cua.domain.env.ab.AirblockPoint;
import selveria.cfmu.cua.domain.env.ab.AirblockState;
import selveria.cfmu.cua.domain.marshaller.env.AirblockStatusMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;

public class AirblockStateMarshaller extends EnvObjectStateMarshaller
{
    /* Technical attributes */
    public final static AirblockStateMarshaller instance;

    /* Attributes */
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _note;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _points;

    /* Enumeration of attributes */
    public enum Attributes
    {
        /**
         * period has no case in attributeFromXml, so a period node leaves result false there and
         * is handled by the parent's attributeFromXml.
         */
        period,
        name,
        note,
        status,
        points
    }

    static {
        // The constructor only passes the type and flags on, so the attribute fields stay null
        // until initialise is called on this instance.
        instance = new AirblockStateMarshaller(AirblockState.class, false, false);
    }

    protected AirblockStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Parent fields are set up first; the four fields below are then created in the same order
        // that the read and write methods use them.
        super.initialise();

        // Attribute 'name' initialisation:
        this._name = new AttributeMarshaller<AirblockStateMarshaller.Attributes>(
                StringTypeMarshaller.instance);

        // Attribute 'note' initialisation:
        this._note = new AttributeMarshaller<AirblockStateMarshaller.Attributes>(
                StringTypeMarshaller.instance);

        // Attribute 'status' initialisation:
        this._status = new AttributeMarshaller<AirblockStateMarshaller.Attributes>(
                new EnumTypeMarshaller(AirblockStatusMarshaller.instance));

        // Attribute 'points' initialisation:
        this._points = new AttributeMarshaller<AirblockStateMarshaller.Attributes>(
                new ArrayTypeMarshaller(AirblockPointMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context)
    {
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException if o is not an AirblockState, after the parent has
        // already written its part to the stream.
        AirblockState value = AirblockState.class.cast(o);

        // Marshall attribute 'name'
        this._name.marshall(value.getName(), stream, context);

        // Marshall attribute 'note'
        this._note.marshall(value.getNote(), stream, context);

        // Marshall attribute 'status'
        this._status.marshall(value.getStatus(), stream, context);

        // Marshall attribute 'points'
        this._points.marshall(value.getPoints(), stream, context);
    }

    @Override
    public AirblockState unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        // Creating the object here and filling it in the protected overload lets an object made
        // elsewhere, such as a subclass instance, be filled by the same steps.
        final AirblockState value = new AirblockState();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirblockState value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        // Reads parent fields, then name, note, status and points, the same order marshall writes
        // them; changing one order without the other would misalign every value read after that
        // point.
        super.unmarshall(value, stream, context);

        // Unmarshall attribute 'name'
        value.setName((String) this._name.unmarshall(stream, context));

        // Unmarshall attribute 'note'
        value.setNote((String) this._note.unmarshall(stream, context));

        // Unmarshall attribute 'status'
        value.setStatus((AirblockStatus) this._status.unmarshall(stream, context));

        // Unmarshall attribute 'points'
        value.setPoints((AirblockPoint[]) this._points.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        // The parent has already written its own child elements, so this object's elements follow
        // them inside the same enclosing node.
        AirblockState value = AirblockState.class.cast(o);

        // toXml attribute 'name'
        if (value.getName() != null)
        {
            // Null fields get no element at all, so on reading they keep whatever value a new
            // AirblockState has.
            stream.startNode(Attributes.name.name());
            this._name.toXml(value.getName(), stream, context);
            stream.endNode();
        }

        // toXml attribute 'note'
        if (value.getNote() != null)
        {
            stream.startNode(Attributes.note.name());
            this._note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }

        // toXml attribute 'status'
        if (value.getStatus() != null)
        {
            stream.startNode(Attributes.status.name());
            this._status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }

        // toXml attribute 'points'
        if (value.getPoints() != null)
        {
            stream.startNode(Attributes.points.name());
            this._points.toXml(value.getPoints(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirblockState fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        final AirblockState value = new AirblockState();

        // Parent fields are read only through the super call in attributeFromXml, not through the
        // parent's fromXml, so every child element is dispatched once here.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            // Each moveDown must be paired with moveUp so the reader goes back to this node before
            // it checks for the next child.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(AirblockState value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Example: a node named note maps to Attributes.note and is stored with setNote; a
            // node named foo makes valueOf throw before attribute is set.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case name:
                    value.setName((String) this._name.fromXml(stream, context));
                    result = true;
                    break;
                case note:
                    value.setNote((String) this._note.fromXml(stream, context));
                    result = true;
                    break;
                case status:
                    value.setStatus((AirblockStatus) this._status.fromXml(stream, context));
                    result = true;
                    break;
                case points:
                    value.setPoints((AirblockPoint[]) this._points.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)

        {
            // attribute is only non-null if valueOf succeeded, so an IllegalArgumentException
            // raised while reading or setting a known field is passed on rather than hidden.
            if (attribute != null)
            {
                throw e;
            }
            // In this case the node name is not a valid enumeration value. Do nothing here.
        }

        if (!result)
        {
            // Unknown names and period reach this point; the parent gets a chance to claim them.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            // Example: a child named foo that neither this class nor the parent accepts ends the
            // whole fromXml call with "No attribute foo in class AirblockState".
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class "
                    + "AirblockState");
        }

        return result;
    }
}
