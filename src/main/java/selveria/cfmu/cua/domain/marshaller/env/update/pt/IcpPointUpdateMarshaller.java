/*
 * Converts an IcpPointUpdate to and from binary and XML, with every field read and written by its
 * superclass, PointUpdateMarshaller. What this class adds is the concrete object. unmarshall and
 * fromXml construct an IcpPointUpdate and let the superclass populate it. The stream layout and
 * the valid XML children are the superclass's.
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
import selveria.cfmu.cua.domain.env.update.pt.IcpPointUpdate;

public class IcpPointUpdateMarshaller extends PointUpdateMarshaller {

    /**
     * Shared instance for the IcpPointUpdate class, marked neither abstract nor final.
     */
    public static final IcpPointUpdateMarshaller instance = new IcpPointUpdateMarshaller(IcpPointUpdate.class, false, false);

    public static enum Attributes {
    	uuid, uid, bid, states;
    }

    protected IcpPointUpdateMarshaller(final Class<?> aType, final boolean isAbstract, final boolean isFinal) {
        super(aType, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    public void marshall (final Object anObj, final BinaryMarshaller<?> aBinaryStream, final MarshallingContext aContext) {
        // The output is exactly the superclass's, which unmarshall relies on when reading back.
        super.marshall(anObj, aBinaryStream, aContext);
    }

    /**
     * The IcpPointUpdate is constructed here so the concrete type comes back. Its fields are then
     * read through the protected overload.
     */
    public IcpPointUpdate unmarshall(final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        final IcpPointUpdate theUnmarshalled  = new IcpPointUpdate();
        unmarshall(theUnmarshalled, aBinaryStream, aContext);
        return theUnmarshalled;
    }
    
    protected void unmarshall(final IcpPointUpdate value, final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        super.unmarshall(value, aBinaryStream, aContext);
    }

    public void toXml(final Object obj, final XmlMarshaller aXmlStream, final XmlMarshallingContext aContext) {
        super.toXml(obj, aXmlStream, aContext);
    }
    
    public IcpPointUpdate fromXml(final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        // The override makes XML input produce an IcpPointUpdate. moveDown and moveUp around each
        // call keep attributeFromXml positioned on one child at a time.
        final IcpPointUpdate theUnmarshalled = new IcpPointUpdate();
        while (aXmlStream.hasMoreChildren() ) {
            aXmlStream.moveDown();
            attributeFromXml(theUnmarshalled, aXmlStream, aContext);
            aXmlStream.moveUp(); 
        }
        return theUnmarshalled;
    }

    protected boolean attributeFromXml(final IcpPointUpdate value, final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        boolean result = false;

        // Child names are matched only by the superclass. A false return marks the name as
        // unknown.
        if ( result == false ) result = super.attributeFromXml(value, aXmlStream, aContext);
        
        // An unknown child, for example extra, raises No attribute extra in class IcpPointUpdate,
        // so the read fails instead of dropping it.
        if (result == false) {
            throw new IllegalArgumentException("No attribute " +  aXmlStream.getNodeName() + " in class IcpPointUpdate");
        }
        
        return result;
    }
}
