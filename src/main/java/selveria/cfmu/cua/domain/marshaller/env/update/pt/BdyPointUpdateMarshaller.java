/*
 * Converts a BdyPointUpdate to and from binary and XML by handing all of its fields to its
 * superclass, PointUpdateMarshaller. Only object creation belongs to this class. unmarshall and
 * fromXml construct a BdyPointUpdate and then let the superclass fill it in. The binary layout and
 * the XML children it accepts are therefore the superclass's.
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
import selveria.cfmu.cua.domain.env.update.pt.BdyPointUpdate;

public class BdyPointUpdateMarshaller extends PointUpdateMarshaller {

    /**
     * Shared instance built for the BdyPointUpdate class and marked neither abstract nor final.
     */
    public static final BdyPointUpdateMarshaller instance = new BdyPointUpdateMarshaller(BdyPointUpdate.class, false, false);

    public static enum Attributes {
    	uuid, uid, bid, states;
    }

    protected BdyPointUpdateMarshaller(final Class<?> aType, final boolean isAbstract, final boolean isFinal) {
        super(aType, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    public void marshall (final Object anObj, final BinaryMarshaller<?> aBinaryStream, final MarshallingContext aContext) {
        // Nothing of its own is written, so unmarshall must read back exactly what the superclass
        // writes.
        super.marshall(anObj, aBinaryStream, aContext);
    }

    /**
     * The concrete type is created here so callers get a BdyPointUpdate. The protected overload
     * then fills it in.
     */
    public BdyPointUpdate unmarshall(final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        final BdyPointUpdate theUnmarshalled  = new BdyPointUpdate();
        unmarshall(theUnmarshalled, aBinaryStream, aContext);
        return theUnmarshalled;
    }
    
    protected void unmarshall(final BdyPointUpdate value, final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        super.unmarshall(value, aBinaryStream, aContext);
    }

    public void toXml(final Object obj, final XmlMarshaller aXmlStream, final XmlMarshallingContext aContext) {
        super.toXml(obj, aXmlStream, aContext);
    }
    
    public BdyPointUpdate fromXml(final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        // Overridden so that the object built from XML is a BdyPointUpdate. moveDown and moveUp
        // bracket each call so that attributeFromXml sees one child as the current node.
        final BdyPointUpdate theUnmarshalled = new BdyPointUpdate();
        while (aXmlStream.hasMoreChildren() ) {
            aXmlStream.moveDown();
            attributeFromXml(theUnmarshalled, aXmlStream, aContext);
            aXmlStream.moveUp(); 
        }
        return theUnmarshalled;
    }

    protected boolean attributeFromXml(final BdyPointUpdate value, final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        boolean result = false;

        // Every child name is resolved by the superclass. A false return means it knows no
        // attribute by that name.
        if ( result == false ) result = super.attributeFromXml(value, aXmlStream, aContext);
        
        // Turns an unrecognised child, for example extra, into IllegalArgumentException No
        // attribute extra in class BdyPointUpdate, so unknown XML stops the read.
        if (result == false) {
            throw new IllegalArgumentException("No attribute " +  aXmlStream.getNodeName() + " in class BdyPointUpdate");
        }
        
        return result;
    }
}
