/*
 * Extends the reference location marshaller with an aerodrome id string, handling this class's
 * field after those handled by ReferenceLocationMarshaller. Binary marshall and unmarshall both
 * call the superclass first and then handle the id, so the two sides stay in step only while that
 * order is kept. In XML the superclass writes its nodes before the id node. On reading, each child
 * name is tried against id here and otherwise passed to the superclass's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocationAerodrome;

/** Class to marshall/unmarshall instances of class selveria.cfmu.cua.domain.flight.shared.ReferenceLocationAerodrome */
public class ReferenceLocationAerodromeMarshaller extends ReferenceLocationMarshaller
{
    /** Enumeration for marshalled/unmarshalled attributes */
    public enum Attributes
    {
        /**
         * Only id is handled by this class's switch. A node named type resolves to a constant but
         * matches no case, so it falls through to the superclass.
         */
        type, id
    }

    /** Instance */
    public static final ReferenceLocationAerodromeMarshaller instance = new ReferenceLocationAerodromeMarshaller(
        ReferenceLocationAerodrome.class, false, false);

    /** Constructor */
    protected ReferenceLocationAerodromeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    // Implementation of abstract and overridden methods

    /**
     * initialising the attribute marshallers to the right types
     */
    public void initialise() 
    {
        // The superclass runs first so its attribute marshallers exist before this class adds _id.
        super.initialise();
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object obj, BinaryMarshaller<?> marshaller, MarshallingContext context)
    {
        super.marshall(obj, marshaller, context);
        ReferenceLocationAerodrome object = ReferenceLocationAerodrome.class.cast(obj);
        _id.marshall(object.getId(), marshaller, context);
    }

    public ReferenceLocationAerodrome unmarshall(BinaryUnmarshaller<?> unmarshaller,
        UnmarshallingContext context)
    {
        // Creates the object and then fills it through the protected overload, which first reads
        // the superclass fields into the same object.
        ReferenceLocationAerodrome object = new ReferenceLocationAerodrome();
        unmarshall(object, unmarshaller, context);
        return object;
    }

    protected void unmarshall(ReferenceLocationAerodrome object, BinaryUnmarshaller<?> unmarshaller,
        UnmarshallingContext context)
    {
        super.unmarshall(object, unmarshaller, context);
        object.setId((String) _id.unmarshall(unmarshaller, context));
    }

    public void toXml(Object obj, XmlMarshaller marshaller, XmlMarshallingContext context)
    {
        super.toXml(obj, marshaller, context);
        ReferenceLocationAerodrome object = ReferenceLocationAerodrome.class.cast(obj);
        if (object.getId() != null)
        {
            marshaller.startNode(Attributes.id.name());
            _id.toXml(object.getId(), marshaller, context);
            marshaller.endNode();
        }
    }

    public ReferenceLocationAerodrome fromXml(XmlUnmarshaller unmarshaller,
        XmlUnmarshallingContext context)
    {
        ReferenceLocationAerodrome object = new ReferenceLocationAerodrome();
        // Children are dispatched in document order, with inherited nodes and id mixed freely, and
        // a repeated node overwrites the earlier value.
        while (unmarshaller.hasMoreChildren())
        {
            unmarshaller.moveDown();
            attributeFromXml(object, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return object;
    }

    protected boolean attributeFromXml(ReferenceLocationAerodrome object,
        XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(unmarshaller.getNodeName());
            switch (attribute)
            {
                    case id:
                    object.setId((String) _id.fromXml(unmarshaller, context));
                    result = true;
            }
        }
        catch (IllegalArgumentException iae)
        {
            // A resolved name means the failure came from reading or setting the id value, so it
            // propagates unchanged.
            if (attribute != null)
            {
                throw iae;
            }
            // Do nothing. Handled below.
        }
        if (!result)
        {
            // Any name not matched here, whether unknown to this enum or a constant with no case,
            // gets a second chance in the superclass. The error below fires only when that also
            // returns false.
            result = super.attributeFromXml(object, unmarshaller, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName()
                + " in class ReferenceLocationAerodrome");
        }
        return result;
    }
    /** Attributes for the class */
    public AttributeMarshaller<Attributes> _id;
}
