/*
 * Marshaller for TpAircraftTypeRestrictionUpdate that adds no fields of its own. Binary writing
 * and reading, XML writing and per-attribute XML reading all delegate to
 * AbstractRestrictionUpdateMarshaller. What it contributes is the concrete type: unmarshall and
 * fromXml create TpAircraftTypeRestrictionUpdate instances for the inherited filling logic to work
 * on.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rs.TpAircraftTypeRestrictionUpdate;

public class TpAircraftTypeRestrictionUpdateMarshaller extends AbstractRestrictionUpdateMarshaller {

    /**
     * Names inherited attributes only; no method in this class reads this enum.
     */
    public static enum Attributes {
        uuid, uid, bid, states
    }

    /**
     * Shared instance; initialise adds nothing beyond the superclass setup.
     */
    public static final TpAircraftTypeRestrictionUpdateMarshaller instance = new TpAircraftTypeRestrictionUpdateMarshaller(TpAircraftTypeRestrictionUpdate.class, false, false);

    protected TpAircraftTypeRestrictionUpdateMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public TpAircraftTypeRestrictionUpdate unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // The object is created here because the protected overload and the superclass only fill
        // an instance they are given.
        TpAircraftTypeRestrictionUpdate value = new TpAircraftTypeRestrictionUpdate();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(TpAircraftTypeRestrictionUpdate value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public TpAircraftTypeRestrictionUpdate fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        TpAircraftTypeRestrictionUpdate value = new TpAircraftTypeRestrictionUpdate();
        // Every child element is handed to attributeFromXml in turn. An unrecognised one throws,
        // so the returned flag is not checked.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TpAircraftTypeRestrictionUpdate value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result starts false, so every node goes to the superclass. The exception below, naming
        // this class, is thrown when the superclass does not recognise the name either.
        boolean result = false;
        if (!result) 
            result = super.attributeFromXml(value, stream, context);
        if (!result) 
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TpAircraftTypeRestrictionUpdate");
        return result;
    }

}
