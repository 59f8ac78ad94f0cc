/*
 * Converts User objects to and from a positional binary stream and an XML form with one child
 * element per field. The fields are the token id, name, id, configuration version and a set of
 * role strings. initialise creates the five attribute marshallers that marshall, unmarshall, toXml
 * and fromXml all go through, and those fields are null until it has run. The binary writer and
 * reader must visit fields in the same order, while the XML reader accepts child elements in any
 * order and dispatches each one by name through the Attributes enum.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.User;

import java.util.Set;

public class UserMarshaller
    extends ClassMarshaller
{
    /**
     * Shared marshaller created during class initialisation for User, flagged neither abstract nor
     * final. initialise must still be called on it before any marshalling.
     */
    public static final UserMarshaller instance = new UserMarshaller(User.class,
                                                                                 false,
                                                                                 false);

    /**
     * Marshaller for tokenid attribute.
     */
    public AttributeMarshaller<Attributes> _tokenid;

    /**
     * Marshaller for name attribute.
     */
    public AttributeMarshaller<Attributes> _name;

    /**
     * Marshaller for id attribute.
     */
    public AttributeMarshaller<Attributes> _id;

    /**
     * Marshaller for configurationVersion attribute.
     */
    public AttributeMarshaller<Attributes> _configurationVersion;

    /**
     * Marshaller for roles attribute.
     */
    public AttributeMarshaller<Attributes> _roles;

    //-------------------------------------------------------------------------
    // Constructor

    protected UserMarshaller(final Class<?> type,
                             final boolean isAbstract,
                             final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    //=========================================================================
    // XML attribute names

    public enum Attributes
    {
        /**
         * Constant names double as XML element names for both writing and reading, so renaming one
         * means XML written before the rename no longer matches on read.
         */
        tokenid,
        name,
        id,
        configurationVersion,
        roles,
    }

    //=========================================================================
    // Instance initialisation

    @Override
    public void initialise()
    {
        super.initialise();

        _tokenid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _configurationVersion = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // roles holds a set whose elements are marshalled as strings, through a SetTypeMarshaller
        // wrapping StringTypeMarshaller.
        _roles = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StringTypeMarshaller.instance) );
    }

    //=========================================================================
    // Binary marshaller

    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context)
    {
        // No presence flag is written for any field here. Each value goes straight to its
        // attribute marshaller in the order tokenid, name, id, configurationVersion, roles, and
        // unmarshall must mirror that order.
        final User value = User.class.cast(o);

        _tokenid.marshall(value.getTokenid(), stream, context);

        _name.marshall(value.getName(), stream, context);

        _id.marshall(value.getId(), stream, context);

        _configurationVersion.marshall(value.getConfigurationVersion(),
                                                stream,
                                                context);

        _roles.marshall( value.getRoles(), stream, context );
    }

    /**
     * Builds an empty User and delegates to the protected overload, which fills it field by field.
     */
    @Override
    public User unmarshall(final BinaryUnmarshaller<?> stream,
                                        final UnmarshallingContext context)
    {
        User value = new User();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads fields in exactly the order marshall wrote them. Reordering either method without the
     * other shifts every later field onto the wrong part of the stream.
     */
    protected void unmarshall(final User value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context)
    {
        value.setTokenid((String) _tokenid.unmarshall(stream, context));

        value.setName((String) _name.unmarshall(stream, context));

        value.setId((String) _id.unmarshall(stream, context));

        value.setConfigurationVersion((String) _configurationVersion.unmarshall(stream,
                                                                                    context));
        value.setRoles( (Set) _roles.unmarshall( stream, context ) );
    }

    //=========================================================================
    // XML marshaller

    @Override
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        // Writes one child element per non-null field, named by its Attributes constant. A null
        // field writes nothing, so fromXml never calls that property's setter.
        final User value = User.class.cast(o);

        if ( value.getTokenid() != null )
        {
            stream.startNode(Attributes.tokenid.name());
            _tokenid.toXml(value.getTokenid(), stream, context);
            stream.endNode();
        }

        if ( value.getName() != null )
        {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }

        if ( value.getId() != null )
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }

        if ( value.getConfigurationVersion() != null )
        {
            stream.startNode(Attributes.configurationVersion.name());
            _configurationVersion.toXml(value.getConfigurationVersion(),
                                                 stream,
                                                 context);
            stream.endNode();
        }

        // A null roles set is omitted entirely, while any non-null set, even an empty one, gets a
        // roles element.
        if ( value.getRoles() != null )
        {
            stream.startNode( Attributes.roles.name() );
            _roles.toXml( value.getRoles(), stream, context );
            stream.endNode();
        }
    }

    /**
     * Iterates every child of the current element. It steps into each with moveDown and back out
     * with moveUp around the attributeFromXml call, so the stream stays aligned for the next
     * sibling.
     */
    @Override
    public User fromXml(final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
    {
        User value = new User();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Dispatches on the current element name. Example: a roles element selects the roles case and
     * replaces the User's roles with the parsed set. An element named email fails
     * Attributes.valueOf before attribute is assigned; the exception is swallowed, and the method
     * then throws "No attribute email in class User".
     */
    protected boolean attributeFromXml(final User value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
               case tokenid:
                   value.setTokenid((String) _tokenid.fromXml(stream, context));
                  result = true;
                  break;

               case name:
                   value.setName((String) _name.fromXml(stream, context));
                   result = true;
                break;

               case id:
                   value.setId((String) _id.fromXml(stream, context));
                   result = true;
                   break;

               case configurationVersion:
                   value.setConfigurationVersion((String) _configurationVersion.fromXml(stream,
                                                                                        context));
                   result = true;
                   break;

               case roles:
                  value.setRoles( (Set) _roles.fromXml(stream, context) );
                  result = true;
                  break;

                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Unknown attribute
        }

        // An IllegalArgumentException caught above for an unknown name ends up reported here as a
        // missing attribute. One thrown while parsing a known element's value is passed on to the
        // caller.
        if (!result)
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() + " in class " +
                                               User.class.getSimpleName());

        // Only reached with result true, and fromXml ignores the returned value.
        return result;
    }
}
