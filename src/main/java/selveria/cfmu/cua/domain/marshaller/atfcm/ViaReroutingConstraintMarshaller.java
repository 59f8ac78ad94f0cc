/*
 * Marshals a ViaReroutingConstraint by handing every field to
 * AvoidViaReroutingConstraintMarshaller, so both the binary layout and the XML element names are
 * exactly the parent's. What this class adds is the concrete type: unmarshall and fromXml create a
 * ViaReroutingConstraint, and the parent's protected methods then fill it in.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ViaReroutingConstraint;

/** 
 * Binary and XML marshaller for a via rerouting constraint; all attributes
 * are handled by the avoid/via rerouting constraint marshaller.
 */
public class ViaReroutingConstraintMarshaller extends selveria.cfmu.cua.domain.marshaller.atfcm.AvoidViaReroutingConstraintMarshaller   {

    public enum Attributes {
        constraint
    }

    /**
     * Created in the static block; initialise only runs the parent's setup, so it must be called
     * before use just as for the parent.
     */
    public final static ViaReroutingConstraintMarshaller instance;

    protected ViaReroutingConstraintMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    static {
        instance = new ViaReroutingConstraintMarshaller(ViaReroutingConstraint.class, false, false);
    }

    @Override
    public void initialise() {
        super.initialise();

    }

    /* BinaryMarshaller Methods */

    @Override
    public void marshall(Object object, final BinaryMarshaller<?> marshaller, final MarshallingContext context) {
        // No fields of its own are written, so the binary output is identical to the parent's for
        // the same field values.
        super.marshall(object, marshaller, context);

    }

    @Override
    public ViaReroutingConstraint unmarshall(final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
        // The object is created here so the result has the concrete type; the overload below fills
        // it through the parent's reading.
        final ViaReroutingConstraint value = new ViaReroutingConstraint();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    protected void unmarshall(final ViaReroutingConstraint value, final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
        super.unmarshall(value, unmarshaller, context);
    }

    /* Xml Marshaller Methods */

    @Override
     public void toXml(Object object, final XmlMarshaller marshaller, final XmlMarshallingContext context) {
        super.toXml(object, marshaller, context);
    }

    @Override
     public ViaReroutingConstraint fromXml(final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
        // Child elements are walked here rather than in the parent so that the created object is a
        // ViaReroutingConstraint.
        final ViaReroutingConstraint value = new ViaReroutingConstraint();
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final ViaReroutingConstraint value, final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
        boolean result = false;
         
         // Every element name is checked only by the parent's attributeFromXml; if it returns
         // false, the throw below reports the node against ViaReroutingConstraint instead.
         if(! result) result = super.attributeFromXml(value, unmarshaller, context);

        if(!result) throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class ViaReroutingConstraint");

        return result;
    }


}
