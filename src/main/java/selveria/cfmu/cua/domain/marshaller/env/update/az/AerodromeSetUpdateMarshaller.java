/*
 * Converts an AerodromeSetUpdate to and from binary and XML. EnvObjectUpdateMarshaller handles the
 * shared fields, and this class adds a category enum value and an array of AerodromeSetStateUpdate
 * entries. The states array wraps AerodromeSetStateUpdateMarshaller's type marshaller, so each
 * entry is encoded the way that class encodes it. initialise must run before any conversion, since
 * it creates both attribute marshallers. Binary writing and reading take superclass fields, then
 * category, then states. XML reading matches children by name and leaves uuid, uid, bid and
 * unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.az;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.SetOfAerodromeCategoryType;
import selveria.cfmu.cua.domain.env.update.az.AerodromeSetStateUpdate;
import selveria.cfmu.cua.domain.env.update.az.AerodromeSetUpdate;
import selveria.cfmu.cua.domain.marshaller.env.SetOfAerodromeCategoryTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class AerodromeSetUpdateMarshaller extends EnvObjectUpdateMarshaller
{
    /**
     * Singleton instance this class.
     */
    public  static final AerodromeSetUpdateMarshaller instance;

    // ********************* ATTRIBUTES ***************************** //
    public  enum    Attributes
            {
                /**
                 * uuid, uid and bid have no case in attributeFromXml, so their elements go to the
                 * superclass; only category and states are decoded here.
                 */
                uuid
            ,   uid
            ,   bid
            ,   category
            ,   states
            }
    // ********************* MEMBERS ******************************** //
    public  AttributeMarshaller<Attributes> _category;
    /**
     * Both attribute marshallers stay null until initialise runs.
     */
    public  AttributeMarshaller<Attributes> _states;

    // ********************* CONSTRUCTORS *************************** //
    static
    {
        instance = new AerodromeSetUpdateMarshaller(AerodromeSetUpdate.class, false, false);
    }

    protected   AerodromeSetUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        // The category marshaller wraps the SetOfAerodromeCategoryType marshaller singleton itself
        // in an EnumTypeMarshaller, whereas the states array wraps a getTypeMarshaller result.
        _category           = new  AttributeMarshaller<>(new EnumTypeMarshaller(SetOfAerodromeCategoryTypeMarshaller.instance));
        // Reading AerodromeSetStateUpdateMarshaller.instance runs that class's static block first
        // if it has not run yet, so its singleton exists before its type marshaller is requested.
        _states             = new  AttributeMarshaller<>(new ArrayTypeMarshaller(AerodromeSetStateUpdateMarshaller.instance.getTypeMarshaller()));
    }

    // ********************* METHODS ******************************** //
    @Override
    @SuppressWarnings("unchecked")
    public      void        marshall(Object                     o,
                                     BinaryMarshaller<?>        stream,
                                     MarshallingContext         context)
    {
        super.marshall(o, stream, context);
        AerodromeSetUpdate value       = AerodromeSetUpdate.class.cast(o);
        // Category precedes states, and unmarshall reads them in that same sequence; reordering
        // only one side misaligns every field after the change.
        _category          .marshall(value.getCategory(), stream, context);
        _states            .marshall(value.getStates(), stream, context);
    }

    @Override
    public      AerodromeSetUpdate    unmarshall(BinaryUnmarshaller<?>  stream,
                                                UnmarshallingContext   context)
    {
        AerodromeSetUpdate    value   = new AerodromeSetUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected   void        unmarshall(AerodromeSetUpdate  value,
                                       BinaryUnmarshaller<?>  stream,
                                       UnmarshallingContext   context)
    {
        super.unmarshall(value, stream, context);
        // Each cast requires the attribute marshaller to return the matching type; anything else
        // throws a ClassCastException here.
        value.setCategory((SetOfAerodromeCategoryType) _category.unmarshall(stream, context));
        value.setStates((AerodromeSetStateUpdate[]) _states.unmarshall(stream, context));
    }

    @Override
    @SuppressWarnings("unchecked")
    public      void        toXml(Object                     o,
                                  XmlMarshaller              stream,
                                  XmlMarshallingContext      context)
    {
        super.toXml(o, stream, context);
        AerodromeSetUpdate value = AerodromeSetUpdate.class.cast(o);

        // Each field is emitted only when non-null, after the superclass's elements, so missing
        // elements leave the matching fields unset on reading.
        if  (value.getCategory() != null)
        {

            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }

        if  (value.getStates() != null)
        {

            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public      AerodromeSetUpdate    fromXml(XmlUnmarshaller             stream,
                                                 XmlUnmarshallingContext     context)
    {
        AerodromeSetUpdate    value   = new AerodromeSetUpdate();

        // Children are matched by name, so their order in the XML does not matter.
        while   (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected   boolean attributeFromXml(AerodromeSetUpdate     value,
                                         XmlUnmarshaller           stream,
                                         XmlUnmarshallingContext   context)
    {
        boolean result  = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw. That exception is swallowed so the node is
            // offered to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Example: a child named states decodes the array and sets result. A child named uid
            // matches the enum but has no case, so result stays false and the superclass gets it.
            // An unknown name fails in valueOf with attribute still null.
            switch  (attribute)
            {
                case category   :   value.setCategory((SetOfAerodromeCategoryType) _category.fromXml(stream, context));
                                    result  = true;
                                    break;
                case states :   value.setStates((AerodromeSetStateUpdate[]) _states.fromXml(stream, context));
                                    result  = true;
                                    break;
            }
        }
        catch   (IllegalArgumentException   e){
            // A non-null attribute means the name matched, so the exception came from decoding the
            // field's content and is passed on rather than hidden.
            if (attribute != null) {
                throw e;
            }
        };

        // Unmatched names, from the enum or not, get a second chance with the superclass.
        if  (!result)   result  = super.attributeFromXml(value, stream, context);

        // Thrown only when the superclass also declined; for example, a child foo gives "No
        // attribute foo in class AerodromeSetUpdate".
        if  (!result)
            throw   new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AerodromeSetUpdate");
        else
            return  result;
    }
}
