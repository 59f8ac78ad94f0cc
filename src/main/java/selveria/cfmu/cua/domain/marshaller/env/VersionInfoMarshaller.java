/*
 * Reads and writes VersionInfo objects as a compact binary form and as XML, using one attribute
 * marshaller per field, built in initialise. The binary writer emits fields in a fixed order, with
 * a boolean presence flag before the two numeric fields cpId and timestamp, and the reader must
 * consume them in exactly that order. The XML writer emits one child node per set field, named
 * after the matching Attributes constant. fromXml walks those children and hands each to
 * attributeFromXml by node name. Subclasses can reuse the reading logic by overriding the
 * protected unmarshall and attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.VersionInfo;
import selveria.cfmu.cua.domain.env.common.ChangePointType;
import selveria.cfmu.cua.domain.marshaller.env.common.ChangePointTypeMarshaller;

public class VersionInfoMarshaller
    extends ClassMarshaller
{
    /**
     * Constant names serve as XML node names in toXml and are matched by valueOf in
     * attributeFromXml, so renaming one changes the XML format. Their order plays no part in the
     * binary layout.
     */
    public enum Attributes 
    {
        cpId,
        cpType,
        user,
        timestamp,
        oldStateId,
        newStateId
    }
    
    /** Marshallers of the attributes in VersionInfo */
    public AttributeMarshaller<Attributes> _cpId;
    public AttributeMarshaller<Attributes> _cpType;
    public AttributeMarshaller<Attributes> _user;
    public AttributeMarshaller<Attributes> _timestamp;
    public AttributeMarshaller<Attributes> _oldStateId;
    public AttributeMarshaller<Attributes> _newStateId;

    

    /**
     * Singleton instance of marshaller.
     */
    public static final VersionInfoMarshaller instance = new VersionInfoMarshaller(VersionInfo.class, false, false);


    /**
     * Constructor for the class marshaller
     * 
     * @param clz          Java class of domain object
     * @param isAbstract
     * @param isFinal 
     */
    protected VersionInfoMarshaller(Class<?> clz, boolean isAbstract, boolean isFinal)
    {
        super(clz, isAbstract, isFinal);
    }    
    
    
    
    /**
     * Builds the per-field marshallers. Until this has run, every underscore field is null, and
     * marshall, unmarshall and toXml fail on their first use of one.
     */
    @Override
    public void initialise()
    {
        super.initialise();

        /** Initialise the marshallers for all attributes */
        _cpId =  new AttributeMarshaller<>(LongTypeMarshaller.instance );
        // The change point type goes through ChangePointTypeMarshaller wrapped in
        // EnumTypeMarshaller, while the strings and longs use shared primitive marshallers.
        _cpType =  new AttributeMarshaller<>(new EnumTypeMarshaller(ChangePointTypeMarshaller.instance) );
        _user =  new AttributeMarshaller<>(StringTypeMarshaller.instance );
        _timestamp = new AttributeMarshaller<>(LongTypeMarshaller.instance );
        _oldStateId = new AttributeMarshaller<>(StringTypeMarshaller.instance );
        _newStateId =  new AttributeMarshaller<>(StringTypeMarshaller.instance );
    }

    public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext  context  )
    {
        VersionInfo value = VersionInfo.class.cast(object);
        
        // cpId is tested with isCpIdNull rather than a reference check, so presence is written as
        // a boolean and the long follows only when present. For example, an unset cpId adds just
        // the false flag.
        boolean notNull = !value.isCpIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) 
        {
            _cpId.marshall( value.getCpId(), stream, context );
        }
        
        // cpType and user are written without a flag of their own, which leaves any null handling
        // to their attribute marshallers.
        _cpType.marshall( value.getCpType(), stream, context );        
        _user.marshall( value.getUser(), stream, context );        
        
        notNull = !value.isTimestampNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) 
        {
            _timestamp.marshall( value.getTimestamp(), stream, context );
        }
        
        // The field order here is the wire format: cpId flag and value, cpType, user, timestamp
        // flag and value, oldStateId, newStateId. unmarshall must read in this same order.
        _oldStateId.marshall( value.getOldStateId(), stream, context );
        _newStateId.marshall( value.getNewStateId(), stream, context );    
    }

    @Override
    public VersionInfo unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        VersionInfo instance = new VersionInfo();
        // This call is redirected at the appropriate concrete class
        this.unmarshall(instance, stream, context);
        return instance;
    }

    @SuppressWarnings("null")
    protected void unmarshall( VersionInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        // Each read mirrors one write in marshall. When a flag is false the setter is skipped, so
        // the field keeps whatever a new VersionInfo starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) 
        {
            value.setCpId( _cpId.unmarshallLong( stream, context ) ); 
        }
                
        // The casts rely on the attribute marshallers built in initialise returning these types.
        value.setCpType( (ChangePointType) _cpType.unmarshall( stream, context ));
                
        value.setUser( (String)  _user.unmarshall( stream, context ));
                
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) 
        {
            value.setTimestamp( _timestamp.unmarshallLong( stream, context ));
        }
        
        value.setOldStateId( (String)  _oldStateId.unmarshall( stream, context )); 
        
        value.setNewStateId( (String)  _newStateId.unmarshall( stream, context ));     
    }

    
    /** 
     * Process XML attribute elements 
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext  context )
    {
        VersionInfo value = VersionInfo.class.cast(object);
        
        // Absent fields produce no node at all, so fromXml sees only the fields that were set.
        if (!value.isCpIdNull()) 
        {
            stream.startNode(Attributes.cpId.name());
            // The numeric fields bypass their attribute marshallers and use LongTypeMarshaller
            // directly. This matches how attributeFromXml reads them with fromXmlPrimitive.
            LongTypeMarshaller.instance.toXml( value.getCpId(), false, stream, context );
            stream.endNode();  
        }
        
        if ( value.getCpType() != null)
        {
            stream.startNode( Attributes.cpType.name() );        
            _cpType.toXml( value.getCpType(), stream, context );
            stream.endNode();
        }
        
        if ( value.getUser() != null)
        {
            stream.startNode( Attributes.user.name() );        
            _user.toXml( value.getUser(), stream, context );
            stream.endNode();
        }
        
        if ( !value.isTimestampNull())
        {
            stream.startNode( Attributes.timestamp.name() );        
            LongTypeMarshaller.instance.toXml( value.getTimestamp(), false, stream, context );
            stream.endNode();
        }
        
        if ( value.getOldStateId() != null)
        {
            stream.startNode( Attributes.oldStateId.name() );        
            _oldStateId.toXml( value.getOldStateId(), stream, context );
            stream.endNode();
        }
        
        if ( value.getNewStateId() != null)
        {
            stream.startNode( Attributes.newStateId.name() );        
            _newStateId.toXml( value.getNewStateId(), stream, context );
            stream.endNode();
        }
    }
    
    @Override
    public VersionInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        VersionInfo value = new VersionInfo();        
        // Children are read in document order, so a node repeated in the input overwrites the
        // value set by an earlier one.
        while (stream.hasMoreChildren()) 
        {
            // moveDown and moveUp bracket each child, so the loop returns to the parent level for
            // the next hasMoreChildren check.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }        
        return value;
    }
    
    /**
     * Read the current XML node into the matching attribute of the given object, which should be one of {@link Attributes}
     */
    protected boolean attributeFromXml(VersionInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {           
            // Enum.valueOf throws IllegalArgumentException for a node name that is not an
            // Attributes constant, which leaves attribute null.
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch (attribute) 
            {       
            case cpId: 
                value.setCpId ( LongTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                result = true;
                break;
            
            case cpType: 
                value.setCpType ( (ChangePointType) _cpType.fromXml( stream, context ));
                result = true;
                break;
            
            case user: 
                value.setUser( (String)  _user.fromXml( stream, context ));
                result = true;
                break;
            
            case timestamp: 
                value.setTimestamp( LongTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                result = true;
                break;
            
            case oldStateId: 
                value.setOldStateId( (String)  _oldStateId.fromXml( stream, context ));
                result = true;
                break;
            
            case newStateId: 
                value.setNewStateId( (String)  _newStateId.fromXml( stream, context ));
                result = true;
                break;
            
            default:
               break;
            }
        }
        catch( IllegalArgumentException e) 
        {
            // A non-null attribute means the name was recognised and the exception came from
            // reading its value, so it is passed on unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // Unknown node name; reported below
        }
        // This method never returns false. An unknown node ends in this exception.
        if (!result)
        {
            // Reached only for an unknown node name, because every Attributes constant has a case
            // that sets result to true.
            throw new IllegalArgumentException( "No attribute "+ stream.getNodeName() +" in class VersionInfo" );
        }
        return result;
    }   
}
