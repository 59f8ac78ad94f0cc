/*
 * Converts a GeoPointUpdate to and from binary and XML by delegating every field to its
 * superclass, PointUpdateMarshaller. The only work done here is creating the concrete object.
 * unmarshall and fromXml build a GeoPointUpdate and hand it to the superclass to fill. The binary
 * order and the accepted XML child names are the superclass's.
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
import selveria.cfmu.cua.domain.env.update.pt.GeoPointUpdate;

public class GeoPointUpdateMarshaller extends PointUpdateMarshaller {

    /**
     * Shared instance for the GeoPointUpdate class, marked neither abstract nor final.
     */
    public static final GeoPointUpdateMarshaller instance = new GeoPointUpdateMarshaller(GeoPointUpdate.class, false, false);

    public static enum Attributes {
    	uuid, uid, bid, states;
    }

    protected GeoPointUpdateMarshaller(final Class<?> aType, final boolean isAbstract, final boolean isFinal) {
        super(aType, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    public void marshall (final Object anObj, final BinaryMarshaller<?> aBinaryStream, final MarshallingContext aContext) {
        // No extra data follows the superclass's output, which keeps unmarshall in step with it.
        super.marshall(anObj, aBinaryStream, aContext);
    }

    /**
     * Building the GeoPointUpdate here gives callers the concrete type. The protected overload
     * then reads its fields through the superclass.
     */
    public GeoPointUpdate unmarshall(final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        final GeoPointUpdate theUnmarshalled  = new GeoPointUpdate();
        unmarshall(theUnmarshalled, aBinaryStream, aContext);
        return theUnmarshalled;
    }
    
    protected void unmarshall(final GeoPointUpdate value, final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        super.unmarshall(value, aBinaryStream, aContext);
    }

    public void toXml(final Object obj, final XmlMarshaller aXmlStream, final XmlMarshallingContext aContext) {
        super.toXml(obj, aXmlStream, aContext);
    }
    
    public GeoPointUpdate fromXml(final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        // Overridden so that XML input yields a GeoPointUpdate. Each child is made the current
        // node with moveDown, processed, and then left with moveUp.
        final GeoPointUpdate theUnmarshalled = new GeoPointUpdate();
        while (aXmlStream.hasMoreChildren() ) {
            aXmlStream.moveDown();
            attributeFromXml(theUnmarshalled, aXmlStream, aContext);
            aXmlStream.moveUp(); 
        }
        return theUnmarshalled;
    }

    protected boolean attributeFromXml(final GeoPointUpdate value, final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        boolean result = false;

        // The superclass decides which child names are valid. A false result means the name is
        // unknown to it.
        if ( result == false ) result = super.attributeFromXml(value, aXmlStream, aContext);
        
        // A child such as extra fails with No attribute extra in class GeoPointUpdate, so
        // unexpected XML is reported rather than ignored.
        if (result == false) {
            throw new IllegalArgumentException("No attribute " +  aXmlStream.getNodeName() + " in class GeoPointUpdate");
        }
        
        return result;
    }
}
