/*
 * Stands for the abstract AirblockPoint type: the shared instance is flagged abstract, and every
 * operation either does nothing or refuses. The binary and XML writers and the protected
 * unmarshall have empty bodies, so this level contributes nothing to a stream. unmarshall and
 * fromXml throw MarshallerException because no AirblockPoint is created here, and attributeFromXml
 * rejects every node name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirblockPoint;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller/unmarshaller for {@link selveria.cfmu.aixm51.iem.AirblockPoint}.
 */
public class AirblockPointMarshaller extends ClassMarshaller {

    /**
     * Marshaller/unmarshaller instance.
     */
    public static final AirblockPointMarshaller instance = new AirblockPointMarshaller(AirblockPoint.class,true,false);

    /**
     * Constructor.
     *
     * @param type the marshalled type.
     * @param isAbstract true if the marshalled type is abstract.
     * @param isFinal true if the marshalled type is final.
     */
    protected AirblockPointMarshaller( Class<?> type, boolean isAbstract, boolean isFinal ) {

        // The shared instance passes true for isAbstract and false for isFinal.
        super( type, isAbstract, isFinal );

    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {

        super.initialise();

    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

    }

    /**
     * {@inheritDoc}
     */
    public AirblockPoint unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {

        // Always throws, so any AirblockPoint object has to be created by some other marshaller.
        throw new MarshallerException( "Unmarshall operation cannot be invoked on an abstract class marshaller" );

    }

    /**
     * {@inheritDoc}
     */
    protected void unmarshall(AirblockPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        
    }

    /**
     * {@inheritDoc}
     */
    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context ) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AirblockPoint fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {

        // Like unmarshall, this always throws MarshallerException instead of building an object.
        throw new MarshallerException( "fromXml operation cannot be invoked on an abstract class marshaller" );

    }

    /**
     * {@inheritDoc}
     */
    protected boolean attributeFromXml( AirblockPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {

        // No attribute name is recognised at this level, so result is always false.
        boolean result = false;

        if ( !result ) {
            // Always thrown, so the return below is never reached. For example, a node named x
            // gives "No attribute x in class AirblockPoint".
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AirblockPoint" );
        }

        return result;

    }

}
