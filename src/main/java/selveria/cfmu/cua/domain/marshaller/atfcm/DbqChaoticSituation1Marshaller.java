/*
 * Marshals DbqChaoticSituation1 objects by handing every step to
 * AbstractDbqChaoticSituationMarshaller, adding no fields of its own. Binary and XML writing call
 * only the superclass. unmarshall and fromXml create the DbqChaoticSituation1 object themselves,
 * so the result has this concrete type. initialise() only runs the superclass set-up.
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
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation1;

public class DbqChaoticSituation1Marshaller extends AbstractDbqChaoticSituationMarshaller{

    static public enum Attributes {
        delegate,
    }
    
    /**
     * Shared instance for DbqChaoticSituation1, with typeIsAbstract and typeIsFinal both false.
     */
    static public final DbqChaoticSituation1Marshaller instance = new DbqChaoticSituation1Marshaller(DbqChaoticSituation1.class, false, false);
    

    
    protected DbqChaoticSituation1Marshaller(Class<?> type, boolean typeIsAbstract, boolean typeIsFinal) {
        super(type, typeIsAbstract, typeIsFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Creates the concrete DbqChaoticSituation1 here, then lets the protected overload run the
     * superclass unmarshall on it.
     */
    @Override
    public DbqChaoticSituation1 unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqChaoticSituation1 value = new DbqChaoticSituation1();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbqChaoticSituation1 value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Walks each child element with paired moveDown and moveUp calls, handing it to the
     * DbqChaoticSituation1 overload of attributeFromXml.
     */
    @Override
    public DbqChaoticSituation1 fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqChaoticSituation1 value = new DbqChaoticSituation1();
        
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqChaoticSituation1 value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result starts false, so every child name goes straight to the superclass; if the
        // superclass returns false, the node is rejected with an exception naming
        // DbqChaoticSituation1.
        boolean result = false;
        
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqChaoticSituation1");
        }
            
        return result;
    }
    
}
