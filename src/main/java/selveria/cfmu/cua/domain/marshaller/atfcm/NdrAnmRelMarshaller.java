/*
 * Converts NdrAnmRel replies to and from a binary stream and an XML tree, adding one attribute, an
 * ErrorStatus array, after the part that ReplyMarshaller handles. In both directions the
 * superclass part is processed first and errorStatus second, so the binary writer and reader must
 * keep that order. The _errorStatus marshaller is only assigned in initialise, which therefore has
 * to run before any conversion. On XML input, fromXml visits each child node and attributeFromXml
 * routes its name either to errorStatus or to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ErrorStatus;
import selveria.cfmu.cua.domain.atfcm.NdrAnmRel;

public class NdrAnmRelMarshaller extends ReplyMarshaller
{
    public static final NdrAnmRelMarshaller instance = new NdrAnmRelMarshaller(NdrAnmRel.class, false, false);

    public AttributeMarshaller < NdrAnmRelMarshaller.Attributes > _errorStatus;

    public enum Attributes
    {
        timeStamp,error,errorStatus
    }

    protected NdrAnmRelMarshaller(Class <?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Wrapping the enum marshaller in an array marshaller makes the attribute travel as a
        // whole ErrorStatus[] rather than as one value.
        _errorStatus = new AttributeMarshaller < NdrAnmRelMarshaller.Attributes > (new ArrayTypeMarshaller(new EnumTypeMarshaller(ErrorStatusMarshaller.instance)));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        NdrAnmRel value = NdrAnmRel.class.cast(o);
        // Written straight after the superclass fields with no presence flag of its own, and
        // unmarshall reads it back at this same position.
        _errorStatus.marshall(value.getErrorStatus(), stream, context);
    }

    @Override
    public NdrAnmRel unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        NdrAnmRel value = new NdrAnmRel();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdrAnmRel value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setErrorStatus((ErrorStatus[]) _errorStatus.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        NdrAnmRel value = NdrAnmRel.class.cast(o);
        // A null array produces no errorStatus node, so reading the XML back leaves the field
        // unset.
        if (value.getErrorStatus() != null) {
            stream.startNode(Attributes.errorStatus.name());
            _errorStatus.toXml(value.getErrorStatus(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public NdrAnmRel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdrAnmRel value = new NdrAnmRel();
        // Each child is entered and left in pairs. attributeFromXml throws for a name that neither
        // this class nor the superclass accepts, so one unknown child stops the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdrAnmRel value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside the enum. The catch
            // turns that into a try of the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            // timeStamp and error parse as enum values but fall to default, which leaves result
            // false so the superclass handles them.
            switch (attribute) {
            case errorStatus:
                value.setErrorStatus((ErrorStatus[]) _errorStatus.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded and the exception came from reading the
            // value, so it is passed on rather than treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) result = super.attributeFromXml(value, stream, context);
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAnmRel");
        return result;
    }

}
