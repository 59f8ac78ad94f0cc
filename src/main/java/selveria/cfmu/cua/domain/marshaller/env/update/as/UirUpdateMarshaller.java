/*
 * Converts a UirUpdate to and from binary and XML, leaving every field to IrUpdateMarshaller. The
 * class defines no attribute marshallers. Each method either forwards straight to the superclass
 * or allocates a UirUpdate and hands it over to be filled. The singleton is created in the static
 * block. initialise only runs the superclass setup, which must be done before any conversion. The
 * accepted XML child names are exactly those the superclass accepts.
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
import selveria.cfmu.cua.domain.env.update.as.UirUpdate;

public class UirUpdateMarshaller extends IrUpdateMarshaller
{
    /**
     * Singleton instance this class.
     */
    public  static final UirUpdateMarshaller instance;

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
        instance = new UirUpdateMarshaller(UirUpdate.class, false, false);
    }

    protected   UirUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        // Nothing is added to the superclass's output, so the binary layout of a UirUpdate matches
        // the superclass layout exactly.
        super.marshall(o, stream, context);
    }

    @Override
    public      UirUpdate    unmarshall(BinaryUnmarshaller<?>  stream,
                                         UnmarshallingContext   context)
    {
        // Allocating UirUpdate here fixes the runtime type of the decoded object; the superclass
        // supplies the field values.
        UirUpdate    value   = new UirUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected   void        unmarshall(UirUpdate              value,
                                       BinaryUnmarshaller<?>  stream,
                                       UnmarshallingContext   context)
    {
        // Both directions delegate entirely to the superclass, so writing and reading keep one
        // field order.
        super.unmarshall(value, stream, context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public      void        toXml(Object                     o,
                                  XmlMarshaller              stream,
                                  XmlMarshallingContext      context)
    {
        // The XML output holds only the superclass's elements; nothing marks the subtype.
        super.toXml(o, stream, context);
    }

    @Override
    public      UirUpdate    fromXml(XmlUnmarshaller             stream,
                                       XmlUnmarshallingContext     context)
    {
        UirUpdate    value   = new UirUpdate();

        // Each child is handled between moveDown and moveUp. A parent with no children returns a
        // UirUpdate with nothing set.
        while   (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected   boolean attributeFromXml(UirUpdate              value,
                                         XmlUnmarshaller         stream,
                                         XmlUnmarshallingContext context)
    {
        boolean result  = false;

        // result is always false at this point, so the decision for each child rests wholly on the
        // superclass.
        if  (!result)   result  = super.attributeFromXml(value, stream, context);

        // The message names UirUpdate; for example, an unrecognised child named foo yields "No
        // attribute foo in class UirUpdate".
        if  (!result)
            throw   new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UirUpdate");
        else
            return  result;
    }
}
