/*
 * Converts DRs objects, which hold an array of MDR and an array of PRV, to and from binary and XML
 * forms. Each array goes through an ArrayTypeMarshaller wrapped around the element type marshaller
 * taken from MDRMarshaller and PRVMarshaller. The attribute marshallers exist only after
 * initialise has run, so it must be called before any conversion. The binary form is mdrs then
 * prvs; the XML form is one child element per non-null array, read back by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.DRs;
import selveria.cfmu.cua.domain.env.process.MDR;
import selveria.cfmu.cua.domain.env.process.PRV;

public class DRsMarshaller extends ClassMarshaller {

    public static final DRsMarshaller instance = new DRsMarshaller(DRs.class, false, false);

    /**
     * Both fields stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _mdrs;
    public AttributeMarshaller<Attributes> _prvs;

    protected DRsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        // Element encoding is delegated to the MDR and PRV marshallers' type marshallers, so a
        // change there changes this class's format too.
        _mdrs = new AttributeMarshaller(new ArrayTypeMarshaller(MDRMarshaller.instance.getTypeMarshaller()));
        _prvs = new AttributeMarshaller(new ArrayTypeMarshaller(PRVMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * There are no presence flags here, so handling a null array is left to the attribute
     * marshaller.
     */
    public void marshall(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        DRs value = DRs.class.cast(o);
        _mdrs.marshall(value.getMdrs(), stream, context);
        _prvs.marshall(value.getPrvs(), stream, context);
    }

    public DRs unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DRs value = new DRs();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads mdrs before prvs, the order marshall writes them; the casts throw ClassCastException
     * unless the array marshaller returns an MDR[] and a PRV[].
     */
    protected void unmarshall(DRs value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setMdrs((MDR[])_mdrs.unmarshall(stream, context));
        value.setPrvs((PRV[])_prvs.unmarshall(stream, context));
    }

    public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        DRs value = DRs.class.cast(o);

    // A null array gets no element, but an empty array still opens and closes one.
    if (value.getMdrs() != null) {
      stream.startNode(Attributes.mdrs.name());
      _mdrs.toXml(value.getMdrs(), stream, context);
      stream.endNode();
    }

    if (value.getPrvs() != null) {
      stream.startNode(Attributes.prvs.name());
      _prvs.toXml(value.getPrvs(), stream, context);
      stream.endNode();
    }
    }

    public DRs fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DRs value = new DRs();
        // Each child is entered, decoded by name and left again; an array with no element stays as
        // the new DRs holds it.
        while( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DRs value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name ends in the "No attribute" exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case mdrs: {
                    value.setMdrs((MDR[])_mdrs.fromXml(stream, context));
                    result = true;
                    break;
                }
                case prvs: {
                    value.setPrvs((PRV[])_prvs.fromXml(stream, context));
                    result = true;
                    break;
                }
           }
        }
        catch (IllegalArgumentException e) {
            // Errors thrown while decoding a recognised array are rethrown as they are.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // result is still false here only when the element name matched no constant.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DRs");
        }
        return result;
    }

    /**
     * The constant names are the XML element names mdrs and prvs, matched case-sensitively.
     */
    public enum Attributes {

        mdrs
        , prvs

    }
}
