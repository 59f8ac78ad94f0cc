/*
 * Tests ProfileImpl through the Profile interface, feeding its constructor five maps held as test
 * fields: domain to roles, role to use cases, role to UserRole description, domain to NES URL, and
 * role to NES flag. newProfile fills them with a fixed setup of two domains and two roles. Some
 * tests add entries before or after that call to probe unknown keys, other value types and later
 * map changes. The expectations cover lookups in both directions, access checks over use cases
 * held as a Set or as a String array, NES configuration, and Java serialization.
 */
package selveria.cfmu.cua.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

import selveria.cfmu.common.iem.UserRole;
import selveria.cfmu.cua.client.Profile;
import selveria.cfmu.cua.config.NESDomainAccessConfiguration;

/**
 * Tests for {@link ProfileImpl}, used through {@link Profile}.
 */
public class ProfileImplTest
{
    /**
     * These are fields rather than locals, so a test can add entries before newProfile runs and
     * change them after the profile is built.
     */
    private final Map<String, HashSet<String>> domainRoles = new HashMap<>();
    /**
     * Values are typed as Object: newProfile puts a HashSet for pilot and a String[] for admin,
     * and one test adds a List to see the access checks fail for it.
     */
    private final Map<String, Object> roleUseCases = new HashMap<>();
    private final Map<String, UserRole> roleDescriptions = new HashMap<>();
    private final Map<String, String> domainNES = new HashMap<>();
    private final Map<String, Boolean> useNES = new HashMap<>();

    /** Domain ops lists pilot and admin, domain ground lists pilot; pilot has Set use cases, admin String[]. */
    private ProfileImpl newProfile()
    {
        domainRoles.put("ops", set("pilot", "admin"));
        domainRoles.put("ground", set("pilot"));
        roleUseCases.put("pilot", set("view", "edit"));
        roleUseCases.put("admin", new String[] {"view", "delete"});
        UserRole pilot = new UserRole();
        pilot.setKey("pilot");
        roleDescriptions.put("pilot", pilot);
        // NES data exists only for domain ops and role pilot, so asking about ground and admin
        // yields a configuration whose two values are both null.
        domainNES.put("ops", "http://nes/ops");
        useNES.put("pilot", Boolean.TRUE);
        // The profile is given these same map objects, and showsLaterChangesToTheGivenMaps expects
        // it to see entries added afterwards.
        return new ProfileImpl(domainRoles, roleUseCases, roleDescriptions, domainNES, useNES);
    }

    private static HashSet<String> set(String... values)
    {
        return new HashSet<>(Arrays.asList(values));
    }

    /**
     * Comparing as sets ignores order; comparing lengths still catches duplicates, since {view,
     * edit, view} against {view, edit} has equal sets but lengths 3 and 2.
     */
    private static void assertSameItems(String[] expected, String[] actual)
    {
        assertEquals(set(expected), set(actual));
        assertEquals(expected.length, actual.length);
    }

    @Test
    public void givesRolesAndDomains()
    {
        Profile profile = newProfile();

        // With a domain, getRoles lists that domain's role set; with a role, getDomains lists the
        // domains whose set contains it, so admin gives only ops.
        assertSameItems(new String[] {"pilot", "admin"}, profile.getRoles());
        assertSameItems(new String[] {"pilot", "admin"}, profile.getRoles("ops"));
        assertSameItems(new String[] {"ops", "ground"}, profile.getDomains());
        assertSameItems(new String[] {"ops"}, profile.getDomains("admin"));
    }

    @Test
    public void givesUseCases()
    {
        Profile profile = newProfile();

        assertSameItems(new String[] {"view", "edit"}, profile.getUseCases("pilot"));
        assertTrue(profile.hasUseCase("pilot", "edit"));
        assertFalse(profile.hasUseCase("pilot", "delete"));
    }

    @Test
    public void unknownKeysGiveEmptyArraysAndFalse()
    {
        Profile profile = newProfile();

        // Unknown keys give empty arrays, not null, and hasUseCase gives false.
        assertArrayEquals(new String[0], profile.getRoles("nowhere"));
        assertArrayEquals(new String[0], profile.getDomains("nobody"));
        assertArrayEquals(new String[0], profile.getUseCases("nobody"));
        assertFalse(profile.hasUseCase("nobody", "view"));
    }

    @Test
    public void hasRoleBothForms()
    {
        Profile profile = newProfile();

        assertTrue(profile.hasRole("admin"));
        assertFalse(profile.hasRole("nobody"));
        // The two-argument form checks the domain's role set: admin is in ops but not in ground,
        // and an unknown domain gives false.
        assertTrue(profile.hasRole("ops", "admin"));
        assertFalse(profile.hasRole("ground", "admin"));
        assertFalse(profile.hasRole("nowhere", "pilot"));
    }

    @Test
    public void hasRoleWithoutDomainReadsOnlyUseCaseRoles()
    {
        // controller belongs to a domain but has no use-case entry. The one-argument hasRole must
        // still say false, so it looks only at roleUseCases keys.
        domainRoles.put("tower", set("controller"));
        Profile profile = newProfile();

        assertTrue(profile.hasRole("tower", "controller"));
        assertFalse(profile.hasRole("controller"));
    }

    @Test
    public void hasAccessWithUseCasesAsSet()
    {
        Profile profile = newProfile();

        // Any-of needs one match (edit here). All-of needs every requested use case: view and edit
        // pass, but view and delete fail because pilot lacks delete.
        assertTrue(profile.hasAccessToAnyOf("pilot", new String[] {"delete", "edit"}));
        assertFalse(profile.hasAccessToAnyOf("pilot", new String[] {"delete"}));
        assertTrue(profile.hasAccessToAll("pilot", new String[] {"view", "edit"}));
        assertFalse(profile.hasAccessToAll("pilot", new String[] {"view", "delete"}));
    }

    @Test
    public void hasAccessWithUseCasesAsArray()
    {
        Profile profile = newProfile();

        // The same rules must hold when the use cases are a String[]: admin has view and delete
        // but not edit.
        assertTrue(profile.hasAccessToAnyOf("admin", new String[] {"edit", "delete"}));
        assertFalse(profile.hasAccessToAnyOf("admin", new String[] {"edit"}));
        assertTrue(profile.hasAccessToAll("admin", new String[] {"delete", "view"}));
        assertFalse(profile.hasAccessToAll("admin", new String[] {"view", "edit"}));
    }

    @Test
    public void hasAccessWithEmptyRequestAnyIsFalseAllIsTrue()
    {
        Profile profile = newProfile();

        // An empty request finds no match for any-of, so it gives false. All-of has nothing to
        // miss, so it gives true, but only for a known role, as the next test shows.
        assertFalse(profile.hasAccessToAnyOf("pilot", new String[0]));
        assertTrue(profile.hasAccessToAll("pilot", new String[0]));
    }

    @Test
    public void hasAccessIsFalseForUnknownRoleOrOtherValueType()
    {
        // guest's use cases are a List, neither Set nor String[]. Both access checks must then
        // answer false, even for an empty request, just as for an unknown role.
        roleUseCases.put("guest", Arrays.asList("view"));
        Profile profile = newProfile();

        assertFalse(profile.hasAccessToAll("nobody", new String[0]));
        assertFalse(profile.hasAccessToAnyOf("guest", new String[] {"view"}));
        assertFalse(profile.hasAccessToAll("guest", new String[0]));
    }

    @Test
    public void givesNESConfigurationOfDomainAndRole()
    {
        Profile profile = newProfile();

        // The configuration combines the URL looked up by domain with the flag looked up by role.
        NESDomainAccessConfiguration configuration = profile.getNESConfiguration("ops", "pilot");

        assertEquals("http://nes/ops", configuration.getNESURL());
        assertEquals(Boolean.TRUE, configuration.getUseNES());
    }

    @Test
    public void givesNESConfigurationWithNullsForMissingDomainAndRole()
    {
        Profile profile = newProfile();

        // ground has no URL and admin has no flag, so both fields come back null instead of
        // throwing.
        NESDomainAccessConfiguration configuration = profile.getNESConfiguration("ground", "admin");

        assertNull(configuration.getNESURL());
        assertNull(configuration.getUseNES());
    }

    @Test
    public void showsLaterChangesToTheGivenMaps()
    {
        Profile profile = newProfile();
        // Roles and domains are read once before the maps change, so the later calls show that no
        // result from the first call is reused.
        profile.getRoles();
        profile.getDomains();

        // guest is added to both maps and tower to the domain map; the profile must show all three
        // without being rebuilt.
        roleUseCases.put("guest", set("view"));
        domainRoles.put("tower", set("guest"));

        assertSameItems(new String[] {"pilot", "admin", "guest"}, profile.getRoles());
        assertSameItems(new String[] {"ops", "ground", "tower"}, profile.getDomains());
        assertTrue(profile.hasRole("guest"));
    }

    @Test
    public void survivesSerialization() throws Exception
    {
        Profile original = newProfile();
        // Roles and domains are read before serializing, so whatever the profile holds after those
        // calls is written too.
        original.getRoles();
        original.getDomains();

        Profile copy = serializeAndRead(original);

        assertSameItems(new String[] {"pilot", "admin"}, copy.getRoles());
        assertSameItems(new String[] {"ops", "ground"}, copy.getDomains());
        assertEquals("pilot", copy.getRoleDescription("pilot").getKey());
        assertEquals("http://nes/ops", copy.getNESConfiguration("ops", "pilot").getNESURL());
        assertTrue(copy.isFresh());
    }

    /**
     * Writes the profile with Java serialization into memory and reads a new object back.
     * try-with-resources closes each stream, and closing the ObjectOutputStream flushes it before
     * the bytes are taken.
     */
    private static Profile serializeAndRead(Profile profile) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(profile);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (Profile) in.readObject();
        }
    }
}
