/*
 * Converts a UirPUpdate to and from binary and XML by reusing IrUpdateMarshaller for every field.
 * The class adds no attribute marshallers of its own. Its methods either forward to the superclass
 * or create a UirPUpdate for the superclass to fill. The singleton is built in the static block,
 * and initialise only runs the superclass setup, which must happen before use. XML reading accepts
 * exactly the child names that the superclass accepts.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.UirPUpdate;

public class UirPUpdateMarshaller extends IrUpdateMarshaller
{
    /**
     * Singleton instance this class.
     */
    public  static final UirPUpdateMarshaller instance;

    // ********************* ATTRIBUTES ***************************** //
    public  enum    Attributes
            {
                uuid
            ,   uid
            ,   bid
            ,   states
            }

    // ********************* CONSTRUCTORS *************************** //
    static
    {
        instance = new UirPUpdateMarshaller(UirPUpdate.class, false, false);
    }

    protected   UirPUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
    }

    // ********************* METHODS ******************************** //
    @Override
    @SuppressWarnings("unchecked")
    public      void        marshall(Object                     o,
                                     BinaryMarshaller<?>        stream,
                                     MarshallingContext         context)
    {
        // No fields are written beyond the superclass's, so the binary layout of a UirPUpdate is
        // the superclass layout unchanged.
        super.marshall(o, stream, context);
    }

    @Override
    public      UirPUpdate    unmarshall(BinaryUnmarshaller<?>  stream,
                                         UnmarshallingContext   context)
    {
        // Creating the concrete UirPUpdate here is what makes decoded objects come back as this
        // type; reading the fields is left to the superclass.
        UirPUpdate    value   = new UirPUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected   void        unmarshall(UirPUpdate              value,
                                       BinaryUnmarshaller<?>  stream,
                                       UnmarshallingContext   context)
    {
        // Reading and writing both delegate fully to the superclass, so the two sides take the
        // fields in the same order.
        super.unmarshall(value, stream, context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public      void        toXml(Object                     o,
                                  XmlMarshaller              stream,
                                  XmlMarshallingContext      context)
    {
        // The XML output holds only the elements the superclass emits; nothing names this subtype.
        super.toXml(o, stream, context);
    }

    @Override
    public      UirPUpdate    fromXml(XmlUnmarshaller             stream,
                                       XmlUnmarshallingContext     context)
    {
        UirPUpdate    value   = new UirPUpdate();

        // Each child is offered to attributeFromXml between moveDown and moveUp. An element with
        // no children yields an empty UirPUpdate.
        while   (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected   boolean attributeFromXml(UirPUpdate              value,
                                         XmlUnmarshaller         stream,
                                         XmlUnmarshallingContext context)
    {
        boolean result  = false;

        // result is still false here, so the superclass alone decides every child name.
        if  (!result)   result  = super.attributeFromXml(value, stream, context);

        // The error names UirPUpdate, the type being decoded; for example, a child named foo that
        // the superclass rejects gives "No attribute foo in class UirPUpdate".
        if  (!result)
            throw   new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UirPUpdate");
        else
            return  result;
    }
}
