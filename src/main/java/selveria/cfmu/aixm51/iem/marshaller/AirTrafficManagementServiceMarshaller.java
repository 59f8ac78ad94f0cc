/*
 * Converts AirTrafficManagementService objects to and from binary and XML while adding no
 * attributes of its own: every write and every attribute lookup is delegated to FeatureMarshaller.
 * Its own work is to create the concrete instance in unmarshall and fromXml and then let the
 * inherited logic fill it. The shared instance is flagged final.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirTrafficManagementService;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller/Unmarshaller of {@link AirTrafficManagementService}.
 */
public final class AirTrafficManagementServiceMarshaller extends FeatureMarshaller {

    /**
     * Marshall/unmarshall a AirTrafficManagementService instance.
     */
    public static final AirTrafficManagementServiceMarshaller instance = new AirTrafficManagementServiceMarshaller( AirTrafficManagementService.class, false, true );

    /**
     * Constructor.
     * @param type the marshalled type.
     * @param isAbstract true if the marshalled type is abstract.
     * @param isFinal true if the marshalled type is final.
     */
    protected AirTrafficManagementServiceMarshaller( Class<?> type, boolean isAbstract, boolean isFinal ) {

        super( type, isAbstract, isFinal );

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {

        super.initialise();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext context ) {

        // Nothing is written beyond the fields the superclass handles, so the binary layout is
        // exactly the feature layout.
        super.marshall( object, stream, context );
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public AirTrafficManagementService unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {

        // The object must be created here because the protected overload, like the superclass's,
        // only fills an instance it is given.
        AirTrafficManagementService value = new AirTrafficManagementService();

        this.unmarshall( value, stream, context );

        return value;

    }

    /**
     * {@inheritDoc}
     */
    protected void unmarshall( AirTrafficManagementService value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {

        // Reads back exactly what the superclass wrote, in its order.
        super.unmarshall( value, stream, context );

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context ) {

        super.toXml( object, stream, context );

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AirTrafficManagementService fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {

        AirTrafficManagementService value = new AirTrafficManagementService();

        // One child node is handled per pass, with moveDown and moveUp keeping the reader aligned
        // to the next sibling.
        while ( stream.hasMoreChildren() ) {

            stream.moveDown();

            this.attributeFromXml( value, stream, context );

            stream.moveUp();

        }

        return value;

    }

    /**
     * {@inheritDoc}
     */
    protected boolean attributeFromXml( AirTrafficManagementService value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {

        boolean result = false;

        if ( !result ) {

            // With no attributes of its own, every node name is resolved by the superclass here.
            result = super.attributeFromXml( value, stream, context );

        }

        if ( !result ) {
            // Reached when the superclass does not recognise the node. For example, a child named
            // foo gives "No attribute foo in class AirTrafficManagementService".
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AirTrafficManagementService" );
        }

        return result;

    }

    /**
     * Enumeration of the attributes of the AirTrafficManagementService type.
     */
    public enum Attributes {

        gmlIdentifier,

        gmlId,

        lifeTime,

        timeSlices

    }

}
