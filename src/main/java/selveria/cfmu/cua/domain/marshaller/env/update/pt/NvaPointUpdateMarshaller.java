/*
 * Converts an NvaPointUpdate to and from binary and XML, leaving every field to its superclass,
 * PointUpdateMarshaller. Only the creation of the concrete object happens here. unmarshall and
 * fromXml make an NvaPointUpdate and let the superclass fill it. Binary order and accepted XML
 * child names follow the superclass.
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
import selveria.cfmu.cua.domain.env.update.pt.NvaPointUpdate;

public class NvaPointUpdateMarshaller extends PointUpdateMarshaller {

    /**
     * Shared instance for the NvaPointUpdate class, marked neither abstract nor final.
     */
    public static final NvaPointUpdateMarshaller instance = new NvaPointUpdateMarshaller(NvaPointUpdate.class, false, false);

    public static enum Attributes {
    	uuid, uid, bid, states;
    }

    protected NvaPointUpdateMarshaller(final Class<?> aType, final boolean isAbstract, final boolean isFinal) {
        super(aType, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    public void marshall (final Object anObj, final BinaryMarshaller<?> aBinaryStream, final MarshallingContext aContext) {
        // Writes only what the superclass writes, so the binary reader must match that layout
        // exactly.
        super.marshall(anObj, aBinaryStream, aContext);
    }

    /**
     * Creating the NvaPointUpdate here returns the concrete type. The protected overload then
     * reads its fields via the superclass.
     */
    public NvaPointUpdate unmarshall(final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        final NvaPointUpdate theUnmarshalled  = new NvaPointUpdate();
        unmarshall(theUnmarshalled, aBinaryStream, aContext);
        return theUnmarshalled;
    }
    
    protected void unmarshall(final NvaPointUpdate value, final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        super.unmarshall(value, aBinaryStream, aContext);
    }

    public void toXml(final Object obj, final XmlMarshaller aXmlStream, final XmlMarshallingContext aContext) {
        super.toXml(obj, aXmlStream, aContext);
    }
    
    public NvaPointUpdate fromXml(final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        // Overridden so that XML input gives an NvaPointUpdate. Each child is entered with
        // moveDown before attributeFromXml and left with moveUp after it.
        final NvaPointUpdate theUnmarshalled = new NvaPointUpdate();
        while (aXmlStream.hasMoreChildren() ) {
            aXmlStream.moveDown();
            attributeFromXml(theUnmarshalled, aXmlStream, aContext);
            aXmlStream.moveUp(); 
        }
        return theUnmarshalled;
    }

    protected boolean attributeFromXml(final NvaPointUpdate value, final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        boolean result = false;

        // The superclass alone recognises child names. A false return means the name matches none
        // of its attributes.
        if ( result == false ) result = super.attributeFromXml(value, aXmlStream, aContext);
        
        // A child such as extra is rejected with No attribute extra in class NvaPointUpdate, so
        // unknown content stops the read.
        if (result == false) {
            throw new IllegalArgumentException("No attribute " +  aXmlStream.getNodeName() + " in class NvaPointUpdate");
        }
        
        return result;
    }
}
