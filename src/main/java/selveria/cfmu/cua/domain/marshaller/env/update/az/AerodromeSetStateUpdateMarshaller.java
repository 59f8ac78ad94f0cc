/*
 * Converts an AerodromeSetStateUpdate to and from binary and XML. It adds three array-update
 * fields (capacities, implicit aerodromes and explicit aerodromes) on top of the fields
 * EnvObjectStateUpdateMarshaller handles. Each field is carried by an attribute marshaller
 * wrapping another update marshaller's type marshaller. These are created in initialise, which
 * must run before any conversion. The binary path writes the superclass fields first and then the
 * three fields in a fixed order, and unmarshall reads them back in that same order. XML reading
 * matches each child by name, tries this class's fields first, and passes anything else, including
 * period, to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.az;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.StringArrayUpdate;
import selveria.cfmu.cua.domain.env.update.az.AerodromeSetStateUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectRefArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.StringArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.common.CapacityBodyArrayUpdateMarshaller;

public class AerodromeSetStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller
{
    /**
     * Singleton instance this class.
     */
    public  static final AerodromeSetStateUpdateMarshaller instance;

    // ********************* ATTRIBUTES ***************************** //
    public  enum    Attributes
            {
                /**
                 * period has no field and no switch case here, so a period element is left for the
                 * superclass to decode.
                 */
                period
            ,   capacities
            ,   implicitAerodromes
            ,   explicitAerodromes
            }
    // ********************* MEMBERS ******************************** //
    public  AttributeMarshaller<Attributes> _capacities;
    /**
     * This field and the two beside it stay null until initialise runs.
     */
    public  AttributeMarshaller<Attributes> _implicitAerodromes;
    public  AttributeMarshaller<Attributes> _explicitAerodromes;

    // ********************* CONSTRUCTORS *************************** //
    static
    {
        instance = new AerodromeSetStateUpdateMarshaller(AerodromeSetStateUpdate.class, false, false);
    }

    protected   AerodromeSetStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    /**
     * subclasses can override hook method if needed.
     */
    @Override
    public      void        initialise()
    {
        super.initialise();
        // Each wrapped type marshaller owns the content format of its field:
        // CapacityBodyArrayUpdate here, then StringArrayUpdate and EnvObjectRefArrayUpdate.
        _capacities         = new  AttributeMarshaller<>(CapacityBodyArrayUpdateMarshaller.instance.getTypeMarshaller());
        _implicitAerodromes = new  AttributeMarshaller<>(StringArrayUpdateMarshaller.instance.getTypeMarshaller());
        _explicitAerodromes = new  AttributeMarshaller<>(EnvObjectRefArrayUpdateMarshaller.instance.getTypeMarshaller());
    }

    // ********************* METHODS ******************************** //
    @Override
    @SuppressWarnings("unchecked")
    public      void        marshall(Object                     o,
                                     BinaryMarshaller<?>        stream,
                                     MarshallingContext         context)
    {
        // The superclass fields come first in the stream, and the protected unmarshall likewise
        // calls the superclass before reading its own fields.
        super.marshall(o, stream, context);
        AerodromeSetStateUpdate value       = AerodromeSetStateUpdate.class.cast(o);
        // unmarshall reads these values back in this exact sequence, with no name lookup. Swapping
        // two of these calls without the same swap there would make each read pick up the wrong
        // field.
        _capacities        .marshall(value.getCapacities(), stream, context);
        _implicitAerodromes.marshall(value.getImplicitAerodromes(), stream, context);
        _explicitAerodromes.marshall(value.getExplicitAerodromes(), stream, context);
    }

    @Override
    public      AerodromeSetStateUpdate    unmarshall(BinaryUnmarshaller<?>  stream,
                                                UnmarshallingContext   context)
    {
        AerodromeSetStateUpdate    value   = new AerodromeSetStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected   void        unmarshall(AerodromeSetStateUpdate  value,
                                       BinaryUnmarshaller<?>  stream,
                                       UnmarshallingContext   context)
    {
        super.unmarshall(value, stream, context);
        // Each cast requires the attribute marshaller to return its field's update type; a
        // mismatch surfaces here as a ClassCastException.
        value.setCapacities((CapacityBodyArrayUpdate) _capacities.unmarshall(stream, context));
        value.setImplicitAerodromes((StringArrayUpdate) _implicitAerodromes.unmarshall(stream, context));
        value.setExplicitAerodromes((EnvObjectRefArrayUpdate) _explicitAerodromes.unmarshall(stream, context));
    }

    @Override
    @SuppressWarnings("unchecked")
    public      void        toXml(Object                     o,
                                  XmlMarshaller              stream,
                                  XmlMarshallingContext      context)
    {
        super.toXml(o, stream, context);
        AerodromeSetStateUpdate value = AerodromeSetStateUpdate.class.cast(o);

        // Each field is written only when non-null, after the superclass's elements. An absent
        // field is simply a missing element, and fromXml leaves it unset.
        if  (value.getCapacities() != null)
        {

            stream.startNode(Attributes.capacities.name());
            _capacities.toXml(value.getCapacities(), stream, context);
            stream.endNode();
        }

        if  (value.getImplicitAerodromes() != null)
        {

            stream.startNode(Attributes.implicitAerodromes.name());
            _implicitAerodromes.toXml(value.getImplicitAerodromes(), stream, context);
            stream.endNode();
        }

        if  (value.getExplicitAerodromes() != null)
        {

            stream.startNode(Attributes.explicitAerodromes.name());
            _explicitAerodromes.toXml(value.getExplicitAerodromes(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public      AerodromeSetStateUpdate    fromXml(XmlUnmarshaller             stream,
                                                 XmlUnmarshallingContext     context)
    {
        AerodromeSetStateUpdate    value   = new AerodromeSetStateUpdate();

        // Children may come in any order, because each one is matched by name rather than by
        // position.
        while   (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected   boolean attributeFromXml(AerodromeSetStateUpdate     value,
                                         XmlUnmarshaller           stream,
                                         XmlUnmarshallingContext   context)
    {
        boolean result  = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for names outside Attributes. That
            // exception is caught so the node falls through to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Example: capacities, implicitAerodromes and explicitAerodromes each set a field and
            // result. period matches the enum but has no case, so result stays false. A name like
            // foo fails in valueOf and leaves attribute null.
            switch  (attribute)
            {
                case capacities :   value.setCapacities((CapacityBodyArrayUpdate) _capacities.fromXml(stream, context));
                                    result  = true;
                                    break;
                case implicitAerodromes :   value.setImplicitAerodromes((StringArrayUpdate) _implicitAerodromes.fromXml(stream, context));
                                    result  = true;
                                    break;
                case explicitAerodromes :   value.setExplicitAerodromes((EnvObjectRefArrayUpdate) _explicitAerodromes.fromXml(stream, context));
                                    result  = true;
                                    break;
            }
        }
        catch   (IllegalArgumentException   e){
            // Only an exception raised after a name matched, such as one from a field's own
            // fromXml, is rethrown; failures of the name lookup are swallowed.
            if (attribute != null) {
                throw e;
            }
        };

        // Any name not decoded above, including period and names outside the enum, is offered to
        // the superclass before the method gives up.
        if  (!result)   result  = super.attributeFromXml(value, stream, context);

        // Reached only when the superclass also returned false; for example, a child foo gives "No
        // attribute foo in class AerodromeSetStateUpdate".
        if  (!result)
            throw   new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AerodromeSetStateUpdate");
        else
            return  result;
    }
}
