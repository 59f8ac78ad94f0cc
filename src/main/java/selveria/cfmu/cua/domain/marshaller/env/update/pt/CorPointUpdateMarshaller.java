/*
 * Converts a CorPointUpdate to and from binary and XML, with PointUpdateMarshaller, its
 * superclass, doing all of the field work. This class only decides which object is built.
 * unmarshall and fromXml create a CorPointUpdate and pass it up to be filled. Both formats
 * therefore have exactly the superclass's layout and child names.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.pt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.pt.CorPointUpdate;

public class CorPointUpdateMarshaller extends PointUpdateMarshaller {

    /**
     * Shared instance for the CorPointUpdate class, marked neither abstract nor final.
     */
    public static final CorPointUpdateMarshaller instance = new CorPointUpdateMarshaller(CorPointUpdate.class, false, false);

    public static enum Attributes {
    	uuid, uid, bid, states;
    }

    protected CorPointUpdateMarshaller(final Class<?> aType, final boolean isAbstract, final boolean isFinal) {
        super(aType, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    public void marshall (final Object anObj, final BinaryMarshaller<?> aBinaryStream, final MarshallingContext aContext) {
        // Adds no fields to the stream, so the binary reader must consume exactly what the
        // superclass writes.
        super.marshall(anObj, aBinaryStream, aContext);
    }

    /**
     * Creates a CorPointUpdate so that binary input yields the concrete type. The protected
     * overload then fills its fields.
     */
    public CorPointUpdate unmarshall(final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        final CorPointUpdate theUnmarshalled  = new CorPointUpdate();
        unmarshall(theUnmarshalled, aBinaryStream, aContext);
        return theUnmarshalled;
    }
    
    protected void unmarshall(final CorPointUpdate value, final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        super.unmarshall(value, aBinaryStream, aContext);
    }

    public void toXml(final Object obj, final XmlMarshaller aXmlStream, final XmlMarshallingContext aContext) {
        super.toXml(obj, aXmlStream, aContext);
    }
    
    public CorPointUpdate fromXml(final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        // The override exists so that XML input produces a CorPointUpdate. Each child is entered
        // with moveDown and left with moveUp around its attributeFromXml call.
        final CorPointUpdate theUnmarshalled = new CorPointUpdate();
        while (aXmlStream.hasMoreChildren() ) {
            aXmlStream.moveDown();
            attributeFromXml(theUnmarshalled, aXmlStream, aContext);
            aXmlStream.moveUp(); 
        }
        return theUnmarshalled;
    }

    protected boolean attributeFromXml(final CorPointUpdate value, final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        boolean result = false;

        // Name matching is left wholly to the superclass. A false result means the child is not
        // one of its attributes.
        if ( result == false ) result = super.attributeFromXml(value, aXmlStream, aContext);
        
        // An unknown child such as extra ends the read with No attribute extra in class
        // CorPointUpdate, rather than being skipped.
        if (result == false) {
            throw new IllegalArgumentException("No attribute " +  aXmlStream.getNodeName() + " in class CorPointUpdate");
        }
        
        return result;
    }
}
